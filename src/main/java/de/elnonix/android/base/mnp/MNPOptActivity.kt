package de.elnonix.android.base.mnp

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarActionBinding
import app.res.AuthActivity
import app.res.LayoutIds2
import app.res.StringIds
import customer.ui.CustomerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MNPOptActivity : AuthActivity()  {

    private val viewModel: CustomerViewModel by viewModel<CustomerViewModel>()

    override fun getSessionState() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ToolbarActionBinding>(this, LayoutIds2.activityMnpOpt)
        binding.setLifecycleOwner(this)

        binding.setViewModel(getSessionState())
        binding.setActionListener(View.OnClickListener { onSubmitClick(it) })
        binding.setNavigateListener(View.OnClickListener { onBackClick(it) })

        // Shows the emitted message, falling back to the generic unknown-error text when it
        // carries none.
        getSessionState().loading.observe(this) {
            val msg = it.message ?: getString(StringIds.errorUnknown)
            showMessage(msg)
        }

        getSessionState().customerPhone.observe(this) {
            // Leaves the title unchanged until a phone number is known, so a null never reaches
            // the format string.
            if (it != null) {
                binding.setTitle(getString(StringIds.titleFormat, it))
            }
        }

        getSessionState().title.observe(this) {
            // Only an explicit true closes the screen with RESULT_OK; false or null keeps it open.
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
        // Each emission of the selected customer triggers a sync, as long as this activity is
        // started.
        getSessionState().selectedCustomer.observe(this, {
            getSessionState().syncSelectedCustomer()
        })
    }
}
