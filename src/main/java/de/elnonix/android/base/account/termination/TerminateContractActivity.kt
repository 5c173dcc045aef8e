/*
 * Shows the screen for reserving a contract termination, bound through data binding to a
 * CardViewModel that serves as both the session state and the layout's contract. Callers start it
 * with getIntent, passing a product id and phone number as extras. Each value of terminated runs
 * onTerminationStateChanged, which switches the binding's texts, icon and action listener between
 * a success view and a failure view. In the failure view, the action calls forceLogout, which
 * requests the termination again. All phone support values are read from appConfig's
 * terminationReservation.
 */
package de.elnonix.android.base.account.termination

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.core.ConfirmDialogFragment
import app.core.formatPhoneNumber
import app.core.formatPhoneWithSlash
import app.core.toLineBreaks
import app.databinding.TerminateContractBinding
import app.res.AuthActivity
import app.res.LayoutIds
import app.res.StringIds
import app.res.DrawableIds
import app.tracking.Tracker
import app.customer.CardViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TerminateContractActivity : AuthActivity() {

    companion object {
        /**
         * The extra keys must match the reads in forceLogout and in the failure branch, or those
         * reads return null.
         */
        fun getIntent(context: Context, customerProductId: String, phoneNumber: String) =
            Intent(context, TerminateContractActivity::class.java).apply {
                putExtra("product_id", customerProductId)
                putExtra("phone_number", phoneNumber)
            }
    }

    override val sessionState: CardViewModel by viewModel()
    /**
     * Alias for sessionState, so both names refer to the same view model instance.
     */
    private val viewModel get() = sessionState

    lateinit var binding: TerminateContractBinding

    private val serviceOf: Tracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding has to be assigned before the terminated observer runs, because
        // onTerminationStateChanged writes to it.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_terminate_contract)
        binding.contract = viewModel
        binding.setActivity(this)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this

        binding.closeClickListener = View.OnClickListener { onBackPressed() }
        binding.positiveClickListener = View.OnClickListener {
            // appConfig.value is read when the button is clicked, so the dialog shows the current
            // service times and confirming dials the current terminationReservation.url.
            ConfirmDialogFragment(
                getString(StringIds.phone_support_dialog_title),
                viewModel.appConfig.value.terminationReservation.serviceTimes.toLineBreaks(),
                negativeText = getString(StringIds.cancel_btn_text),
                positiveText = getString(StringIds.call_btn_text),
                onConfirm = { dialNumber(viewModel.appConfig.value.terminationReservation.url) }
            ).show(supportFragmentManager, "phone_support_dialog_fragment_tag")
        }

        // The value of terminated is read as the termination outcome: true shows the confirmation,
        // false the failure text with a retry action.
        viewModel.terminated.observe(this) {
            onTerminationStateChanged(it)
        }
    }

    override fun onResume() {
        super.onResume()
        val screenName = "Kündigung vormerken - Übersicht"
        // Runs on every resume, so coming back from the dialer records the overview screen again.
        serviceOf.track(screenName, screenName)
    }

    private fun onTerminationStateChanged(isTerminated: Boolean) {
        if (isTerminated) {
            val screenName = "Kündigung vormerken - Bestätigung"
            serviceOf.track(screenName, screenName)
            binding.setContractStatus(getString(StringIds.termination_done_status))
            binding.reasonText = getString(StringIds.termination_done_reason)
            binding.contractNumber = getString(StringIds.termination_done_number)
            binding.terminationNote = HtmlCompat.fromHtml(
                getString(StringIds.termination_done_note),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.negativeClickListener =
                View.OnClickListener { dialNumber(viewModel.appConfig.value.terminationReservation.url) }
            binding.reasonId = DrawableIds.ic_check
            // The success view formats the support number with formatPhoneWithSlash, while the
            // failure note uses formatPhoneNumber.
            binding.terminationDate = viewModel.appConfig.value.terminationReservation.url.formatPhoneWithSlash()
        } else {
            binding.reasonText = getString(StringIds.termination_failed_reason)
            // The phone number extra supplied by getIntent fills the failure status text.
            val number = intent?.extras?.getString("phone_number")
            binding.contractNumber = getString(StringIds.termination_failed_status, number)
            binding.terminationNote = HtmlCompat.fromHtml(
                getString(
                    StringIds.termination_failed_note,
                    viewModel.appConfig.value.terminationReservation.url.formatPhoneNumber(),
                    viewModel.appConfig.value.terminationReservation.serviceTimes
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Here the negative button restarts the termination, and its outcome comes back
            // through the terminated observer.
            binding.negativeClickListener = View.OnClickListener { forceLogout() }
            binding.terminationDate = getString(StringIds.termination_retry_btn_text)
        }
    }

    // Retries the termination for the product passed in the intent; closes the screen if there is none.
    fun forceLogout() {
        // A missing extras bundle or product id closes the screen instead of calling the view
        // model.
        intent?.extras?.getString("product_id")?.let {
            viewModel.terminateContract(it)
        } ?: finish()
    }

}
