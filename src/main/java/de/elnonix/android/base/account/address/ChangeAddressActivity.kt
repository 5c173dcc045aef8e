/*
 * Runs a four-page flow for editing either a billing or a residential address, chosen by the
 * launching intent. onCreate reads the address type, plus a billing id for billing addresses, into
 * AddressViewModel and builds a pager adapter with one fragment per step. It then observes the
 * view model: step changes move the pager, a streetSuggestionsLive event asks whether to save, and
 * a postcodeSuggestionsLive event ends the activity with a result. Callers build the launch intent
 * through the companion's factory functions. The binding must be set before setupPager and
 * observeViewModel, since both use it.
 */
package de.elnonix.android.base.account.address

import app.address.ui.AddressEntryFragment
import app.address.ui.AddressType
import addressflow.BillingAddressFragment
import addressflow.PostcodeFragment
import addressflow.ResidentialAddressFragment
import app.address.ui.StreetListFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.ConfirmDialogFragment
import app.core.NonNullObserver
import app.databinding.PagerToolbarBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.res.AuthActivity
import app.res.LayoutIds2
import app.res.StringIds

class ChangeAddressActivity: AuthActivity() {

    private val viewModel by viewModel<AddressViewModel>()
    /**
     * Hands AuthActivity the same view model instance that drives the flow.
     */
    override val sessionState: AddressViewModel get() = viewModel

    private lateinit var pagerAdapter: AddressPagerAdapter
    private lateinit var binding: PagerToolbarBinding

    private fun setResultAndFinish(success: Boolean) {
        val intent = Intent()
        // The action tells the caller which kind of address was edited
        intent.action = when (viewModel.addressType) {
            AddressType.BILLING_ADDRESS -> ACTION_PROCESS_SUCCESS_BILLING
            AddressType.RESIDENTIAL_ADDRESS -> ACTION_PROCESS_SUCCESS_RESIDENTIAL
            else -> null
        }
        // The intent is attached in both cases, so a canceled result still carries the
        // address-kind action.
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
        finish()
    }

    private fun observeViewModel() {
        // Each step of the flow is shown on its own pager page
        viewModel.currentStepLive.observe(this) {
            // Passing false jumps without a smooth scroll; the else branch returns from the lambda
            // and leaves the current page unchanged.
            binding.pager.setCurrentItem(when (it) {
                AddressViewModel.Step.OVERVIEW -> 0
                AddressViewModel.Step.POSTCODE -> 1
                AddressViewModel.Step.STREET -> 2
                AddressViewModel.Step.HOUSENUMBER -> 3
                else -> return@observe
            }, false)
        }
        viewModel.streetSuggestionsLive.observe(this, NonNullObserver {
            // Comparing with true shows the dialog only when the content is true, so a null or
            // false value shows nothing.
            if (it.getContentIfNotHandled() == true) {
                ConfirmDialogFragment(
                        title = getString(StringIds.change_address_screen_title),
                        message = getString(StringIds.should_save_customer_details),
                        positiveText = getString(StringIds.save_new_address_label),
                        onConfirm = { viewModel.submitAddressByType() },
                        negativeText = getString(StringIds.cancel_label),
                        onCancel = { setResultAndFinish(true) }
                ).show(supportFragmentManager, "change_address_dialog_tag")
            }
        })
        viewModel.postcodeSuggestionsLive.observe(this) {
            // A null value maps to false, giving RESULT_CANCELED.
            setResultAndFinish(it.getContentIfNotHandled() ?: false)
        }
    }

    private fun setupPager() {
        // Swiping is disabled, so only the view model's step changes the page.
        binding.pager.isUserInputEnabled = false
        // A limit of 4 keeps all four pages alive, so each fragment keeps its state while the user
        // moves between steps.
        binding.pager.offscreenPageLimit = 4
        if (::pagerAdapter.isInitialized) binding.pager.adapter = pagerAdapter
    }

    override fun showMessage(message: String) {
        showSnackbar(binding.container, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(INTENT_EXTRA_ADDRESS_TYPE)) {
            // The extra holds the enum ordinal written by the factory functions, so
            // values()[ordinal] restores the type; an index out of range would throw here.
            val addressType = AddressType.values()[intent.getIntExtra(INTENT_EXTRA_ADDRESS_TYPE, 0)]
            if (addressType == AddressType.BILLING_ADDRESS) {
                val billingId = intent.getStringExtra(INTENT_EXTRA_BILLING_ID)
                if (billingId != null) {
                    viewModel.setBillingId(billingId)
                } else {
                    // Execution continues after this call, so the adapter and the view model's
                    // address type are still set.
                    setResultAndFinish(success = false)
                }
            }
            pagerAdapter = AddressPagerAdapter(addressType, this)
            viewModel.setAddressType(addressType)
        } else {
            // finish() does not return from onCreate, so the layout below is still inflated;
            // pagerAdapter stays uninitialized on this path, so setupPager leaves the pager empty.
            setResultAndFinish(success = false)
        }
        binding = DataBindingUtil.setContentView(this, LayoutIds2.activity_change_address)
        binding.lifecycleOwner = this
        binding.setAddress(viewModel)
        binding.setClickListener(View.OnClickListener { viewModel.goBack() })
        setMainView(binding.container)
        setupPager()
        observeViewModel()
    }

    private inner class AddressPagerAdapter(
        private val addressType: AddressType,
        activity: FragmentActivity
    ): FragmentStateAdapter(activity) {

        /**
         * Four pages, one for each step index used in observeViewModel.
         */
        override fun getItemCount() = 4

        override fun createFragment(position: Int) = when (position) {
            // Only the first page depends on the address type; the later steps are shared.
            0 -> when (addressType) {
                AddressType.BILLING_ADDRESS -> BillingAddressFragment()
                AddressType.RESIDENTIAL_ADDRESS -> ResidentialAddressFragment()
            }
            1 -> PostcodeFragment()
            2 -> StreetListFragment()
            else -> AddressEntryFragment()
        }
    }

    companion object IntentFactory {

        private const val INTENT_EXTRA_ADDRESS_TYPE = "de.elnonix.android.base.account.address.INTENT_EXTRA_ADDRESS_TYPE"
        private const val INTENT_EXTRA_BILLING_ID = "de.elnonix.android.base.account.address.INTENT_EXTRA_BILLING_ID"
        private const val ACTION_PROCESS_SUCCESS_BILLING = "billingAddressChanged"
        private const val ACTION_PROCESS_SUCCESS_RESIDENTIAL = "residentialAddressChanged"

        /**
         * No billing id is added, so launching with BILLING_ADDRESS through this function makes
         * onCreate finish with RESULT_CANCELED.
         */
        fun createIntent(context: Context, addressType: AddressType): Intent {
            return Intent(context, ChangeAddressActivity::class.java).apply {
                putExtra(INTENT_EXTRA_ADDRESS_TYPE, addressType.ordinal)
            }
        }

        fun createBillingIntent(context: Context, addressType: AddressType, billingId: String): Intent {
            return Intent(context, ChangeAddressActivity::class.java).apply {
                putExtra(INTENT_EXTRA_ADDRESS_TYPE, addressType.ordinal)
                putExtra(INTENT_EXTRA_BILLING_ID, billingId)
            }
        }
    }
}
