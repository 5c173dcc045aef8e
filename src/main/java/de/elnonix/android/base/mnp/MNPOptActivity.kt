/*
 * Shows a data-bound confirmation screen whose title, errors and completion all come from the
 * shared CustomerViewModel. onCreate binds the view model and the submit and back listeners, then
 * observes error, customerPhone and done. A submit tap goes through onConfirm, which (re)attaches
 * an observer to selectedCustomer. That observer calls syncSelectedCustomer. Once done emits true,
 * the screen returns RESULT_OK and closes.
 */
package de.elnonix.android.base.mnp

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarActionBinding
import app.res.AuthActivity
import app.res.LayoutIds2
import app.res.StringIds
import androidx.lifecycle.Observer
import customer.ui.CustomerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MNPOptActivity : AuthActivity()  {

    private val viewModel: CustomerViewModel by viewModel<CustomerViewModel>()

    override val sessionState: CustomerViewModel get() = viewModel

    /**
     * The emitted value is ignored; every emission just triggers syncSelectedCustomer.
     */
    private val selectedCustomerObserver = Observer<Any?> { sessionState.syncSelectedCustomer() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ToolbarActionBinding>(this, LayoutIds2.activityMnpOpt)
        binding.setLifecycleOwner(this)

        binding.setViewModel(sessionState)
        binding.setActionListener(View.OnClickListener { onSubmitClick(it) })
        binding.setNavigateListener(View.OnClickListener { onBackClick(it) })

        sessionState.error.observe(this) { e ->
            val msg = (e ?: return@observe).message ?: getString(StringIds.errorUnknown)
            showMessage(msg)
        }

        sessionState.customerPhone.observe(this) {
            if (it != null) {
                binding.setTitle(getString(StringIds.titleFormat, it))
            }
        }

        sessionState.done.observe(this) {
            // Comparing with true treats a null emission like false, so the screen stays open.
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun onSubmitClick(view: View) = onConfirm()

    private fun onBackClick(view: View) = onBackPressed()

    // Syncs the selected customer each time it is emitted.
    fun onConfirm() {
        // Removing first makes the observer new to the LiveData, so re-adding it delivers the
        // current value again and each tap syncs immediately; adding the same observer alone would
        // not redeliver on later taps.
        sessionState.selectedCustomer.removeObserver(selectedCustomerObserver)
        sessionState.selectedCustomer.observe(this, selectedCustomerObserver)
    }
}
