/*
 * Shows an account deactivation screen driven by its view model, and asks for confirmation before
 * deleting the customer. A save status emission opens a dialog that names the current customer;
 * confirming it calls deleteCustomer. A one-shot success event then returns RESULT_OK and closes
 * the screen. Errors are shown as messages, with a generic fallback.
 */
package de.elnonix.android.base.account.termination

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.core.ConfirmDialogFragment
import app.core.NonNullObserver
import app.customer.AccountDeactivationViewModel
import app.databinding.FilterSheetBinding
import app.res.AuthActivity
import app.res.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountDeactivationActivity : AuthActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AccountDeactivationActivity::class.java)
        }
    }

    override val sessionState: AccountDeactivationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: FilterSheetBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_deactivate_account
        )
        binding.lifecycleOwner = this
        // The view model is handed to the layout through its filter variable.
        binding.setFilter(sessionState)
        binding.setClickListener(View.OnClickListener(::handleBackClick))

        sessionState.error.observe(this, NonNullObserver {
            // Falls back to the generic unknown-error text when the error has no message.
            showMessage(it.message ?: getString(R.string.error_unknown))
        })

        sessionState.saveStatus.observe(
            this, NonNullObserver {
            ConfirmDialogFragment(
                getString(R.string.deactivate_account_confirmation_dialog_title),
                String.format(getString(R.string.deactivate_account_confirmation_dialog_message), sessionState.customer.value ?: ""),
                getString(R.string.deactivate_account_button),
                { sessionState.deleteCustomer() },
                getString(R.string.deactivate_account_cancel)
            ).show(supportFragmentManager, "account_deactivation_dialog_tag")
        })

        sessionState.success.observe(this, NonNullObserver { event ->
            if (event.getContentIfNotHandled() == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }
}
