/*
 * Loads the URL from ConsentTracker once when created, so it must be set before this screen opens;
 * the toolbar's navigation button closes the screen.
 */
package de.elnonix.consent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.elnonix.consent.databinding.ActivityConsentDataPolicyBinding

/**
 * Shows the app's privacy policy (the page set with ConsentTracker's setPrivacyPolicy) in a
 * WebView.
 */
class ConsentDataPolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityConsentDataPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.policyWebView.loadUrl(ConsentTracker.privacyPolicyUrl)
    }
}
