/*
 * Shows one logged request's JSON text, taken from the EXTRA_LOG intent extra, in a data-bound
 * layout whose navigation button calls onNavigationClick.
 */
package de.elnonix.android.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.DebugLogBinding
import app.res.AuthActivity
import app.res.LayoutIds2
import app.res.PermissionHelperImpl
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One logged request (activity_debug_log_details), opened from the debug menu's log list: its
 * JSON.
 */
class DebugLogDetailedActivity : AuthActivity() {

    /**
     * Koin's viewModel delegate supplies the sessionState that AuthActivity requires.
     */
    override val sessionState by viewModel<PermissionHelperImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<DebugLogBinding>(this, LayoutIds2.ACTIVITY_DEBUG_LOG_DETAILS)
        binding.lifecycleOwner = this
        // The layout calls onNavigationClick through this activity variable.
        binding.setActivity(this)
        setMainView(binding.rootLayout)
        // A missing extra shows an empty text instead of failing.
        binding.logText.text = intent.getStringExtra(EXTRA_LOG).orEmpty()
    }

    fun onNavigationClick() = onBackPressed()

    companion object {
        // DebugMenuActivity.openLog writes the JSON under this key.
        const val EXTRA_LOG = "debug_log_json"
    }
}
