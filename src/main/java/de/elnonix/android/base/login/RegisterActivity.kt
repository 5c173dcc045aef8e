/*
 * Registration screen that binds the shared session view model into its layout and sends an
 * already logged-in user on to the dashboard. It closes on the toolbar's back action and records a
 * help-registration tracking event on every resume.
 */
package de.elnonix.android.base.login

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ConfirmBarBinding
import app.res.AuthActivity
import app.res.LayoutIds2
import app.res.ViewIds
import de.elnonix.android.base.dashboard.DashboardActivity
import login.SessionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : AuthActivity() {

    private val viewModel: SessionViewModel by viewModel()
    /**
     * Overrides the base property so that every read of sessionState returns the Koin-created view
     * model.
     */
    override val sessionState: SessionViewModel get() = viewModel
    private lateinit var binding: ConfirmBarBinding

    private fun setupBackButton() {
        binding.toolbar.leftClickListener = {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds2.activityRegister)
        binding.template = sessionState


        // openActivityAndFinish returns to this method, so setMainView and setupBackButton below
        // still run for a logged-in user.
        if (sessionState.isLoggedIn()) {
            openActivityAndFinish(DashboardActivity::class.java)
        }
        val mainView = findViewById<View>(ViewIds.mainView)
        setMainView(mainView)

        setupBackButton()
    }

    override fun onPause() {
        super.onPause()
        // When shouldFinish reports true at pause time, the screen closes instead of staying on
        // the back stack.
        if (sessionState.shouldFinish()) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        tracker.trackEvent("help_registration", "help_registration")
    }
}
