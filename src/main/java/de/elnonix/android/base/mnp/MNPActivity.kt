/*
 * MNP screen that binds the customer-verification view model to a toolbar layout and wires four
 * listeners. Back returns to the previous screen, and next opens the order URL from the app config
 * in a browser. Menu attaches an action to the toolbar, and retry opens the info screen. When no
 * browser is available, a localized message is posted to the view model's error messages instead
 * of the error being thrown.
 */
package de.elnonix.android.base.mnp

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarBinding
import app.res.AuthActivity
import app.res.LayoutIds2
import app.res.StringIds
import app.views.withActivity
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MNPActivity : AuthActivity() {

    private val viewModel: CustomerVerificationViewModel by viewModel()
    override val sessionState: CustomerVerificationViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ToolbarBinding>(this, LayoutIds2.activityMnp)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = this.sessionState
        binding.setBackListener { onBackClick(this, it) }
        binding.setNextListener { openLink(this, it) }
        binding.setMenuListener { setupToolbar(binding, this, it) }
        binding.setRetryListener { openInfo(this, it) }
    }

    private fun onBackClick(activity: Activity, view: View) {
        activity.onBackPressed()
    }

    /**
     * orderURL is read at click time. An ACTION_VIEW intent with no app to handle it throws
     * ActivityNotFoundException, which becomes a posted error message; postValue delivers it to
     * observers asynchronously.
     */
    private fun openLink(activity: MNPActivity, view: View) {
        try {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(sessionState.appConfig.value.mnp.orderURL)
            startActivity(openURL)
        } catch (e: ActivityNotFoundException) {
            sessionState.errorMessages.postValue(getString(StringIds.mnpNoBrowser))
        }
    }

    private fun setupToolbar(binding: ToolbarBinding, activity: MNPActivity, it: View) {
        binding
                .toolbar
                .withActivity {
                    val intent = Intent().apply {
                        data = Uri.parse(activity.getString(StringIds.mnpUriScheme) + "://" + activity.getString(StringIds.mnpUriHost))
                    }
                    activity.startActivity(intent)
                }
    }

    /**
     * Started without launchForResult, so no result comes back to this screen.
     */
    private fun openInfo(activity: MNPActivity, view: View) {
        activity.startActivity(Intent(activity, MNPInfoActivity::class.java))
    }
}
