/*
 * Info screen that fills a bound layout from the customer view model. It loads the birthdate for
 * the selected customer and sets subtitle, message, heading and footer from the observed phone,
 * birthdate, name and referral. Default strings are used when the name or referral is missing.
 * Errors are shown as messages. The options screen is opened through launchForResult, and an OK
 * result reloads the birthdate with force set.
 */
package de.elnonix.android.base.mnp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil
import app.databinding.MnpInfoBinding
import app.core.toGermanDate
import app.res.AuthActivity
import app.res.LayoutIds2
import app.res.StringIds
import app.views.withActivity
import customer.ui.CustomerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MNPInfoActivity : AuthActivity() {

    private val viewModel: CustomerViewModel by viewModel()
    override val sessionState: CustomerViewModel get() = viewModel

    /**
     * loadBirthdate runs once for each selectedCustomer emission, including the current value
     * delivered when observation starts, and force is passed through unchanged.
     */
    private fun loadData(force: Boolean) {
        sessionState.selectedCustomer.observe(this) {
            sessionState.loadBirthdate(force)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<MnpInfoBinding>(this, LayoutIds2.activityMnpInfo)
        binding.lifecycleOwner = this
        binding.viewModel = sessionState
        binding.activity = this
        binding.setNavigationListener { onBackClick(this, it) }
        binding.setActionListener { openOptions(this, it) }

        loadData(false)
        // A null error is ignored; an error without a message falls back to the generic
        // unknown-error text.
        sessionState.error.observe(this) { e -> e?.let { showMessage(it.message ?: getString(StringIds.errorUnknown)) } }
        sessionState.customerPhone.observe(this) { phone ->
            phone?.let {
                binding.subtitle = getString(StringIds.mnpSubtitle, it)
            }
        }
        sessionState.customerInfo.observe(this) { customerInfo ->
            customerInfo.details.birthdate?.let {
                binding.message = it.toGermanDate()
            }
        }
        sessionState.customerName.observe(this) { name ->
            if (name != null && name != "---") {
                binding.heading = name
            } else {
                binding.heading = getString(StringIds.mnpHeadingDefault)
            }
        }

        sessionState.referral.observe(this) { referral ->
            if (referral != null) {
                binding.footer = getString(StringIds.mnpFooterWithReferral, referral)
            } else {
                binding.footer = getString(StringIds.mnpFooterDefault)
            }
        }
    }

    private fun onBackClick(activity: Activity, view: View) {
        activity.onBackPressed()
    }

    private fun openOptions(activity: MNPInfoActivity, view: View) {
        activity.launchForResult(Intent(activity, MNPOptActivity::class.java))
    }

    /**
     * RESULT_OK forces a birthdate reload; any other result code runs only the base handling.
     */
    override fun onLoginActivityResult(activityResult: ActivityResult) {
        super.onLoginActivityResult(activityResult)
        if (activityResult.resultCode == Activity.RESULT_OK) {
            loadData(true)
        }
    }

    /**
     * Launches the same options screen as openOptions, using the activity that withActivity
     * supplies for the given view.
     */
    fun startMNPOptScreen(view: View) {
        view.withActivity {
            launchForResult(Intent(this, MNPOptActivity::class.java))
        }
    }
}
