/*
 * Runs a four-step contract extension flow in a ViewPager2 whose pages are tariff selection, cart,
 * confirmation and more info, in adapter order. Swiping is off, so the page changes only when the
 * view model's selection state changes and the observer maps each state to a page. Each page
 * change records a tracking screen, sets the toolbar title and switches the toolbar between detail
 * mode and result mode. onCreate passes the customer extras to the view model and sets up the
 * pager and observer before the product load starts, so later state changes reach the pager.
 */
package de.elnonix.android.base.contractextension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.contractextension.CartFragment
import app.contractextension.ConfirmationFragment
import app.contractextension.MoreInfoFragment
import app.contractextension.TariffSelectionFragment
import app.core.ConfirmDialogFragment
import app.databinding.BasePagerBinding
import app.res.AuthActivity
import app.res.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContractExtensionActivity : AuthActivity() {

    private val contractViewModel: ContractExtensionViewModel by viewModel()
    private lateinit var binding: BasePagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_extension)
        binding.setContract(getViewModel())
        binding.lifecycleOwner = this
        setMainView(findViewById(R.id.main_view))

        readIntentExtras()

        val pager = setupPager()
        observeSelectionState(pager)
        // Without a product id there is nothing to extend.
        intent?.extras?.getString(INTENT_EXTRA_PRODUCT_ID)?.let {
            getViewModel().loadProduct(it)
        } ?: finish()
    }

    /**
     * Gives AuthActivity the same view model this screen uses.
     */
    override val sessionState: ContractExtensionViewModel get() = contractViewModel

    private fun getViewModel(): ContractExtensionViewModel = contractViewModel

    override fun onBackPressed() {
        // A null state returns at once, so back presses are ignored until the view model publishes
        // a state. TARIFF_SELECTED and MORE_INFO go back by changing state, and the observer then
        // moves the pager. Any other state uses the default back handling.
        when (getViewModel().selectionStateLive.value ?: return) {
            ContractExtensionViewModel.SelectionState.TARIFF_SELECTED -> getViewModel().refreshContracts()
            ContractExtensionViewModel.SelectionState.MORE_INFO -> getViewModel().resetSelection()
            else -> super.onBackPressed()
        }
    }

    private fun setupPager(): ViewPager2 {
        val toolbar = binding.toolbar
        val pager = binding.pager
        // Pages change only through observeSelectionState.
        pager.isUserInputEnabled = false // disable scrolling
        // A limit of 3 keeps all four pages alive next to whichever page is shown.
        pager.offscreenPageLimit = 3
        pager.adapter = ContractPagerAdapter(this)

        // Both lists are indexed by pager position, so they must keep the adapter's fragment order
        // and size.
        val titles = listOf(
            getString(R.string.tariff_selection_title),
            getString(R.string.cart_title),
            getString(R.string.confirmation_title),
            getString(R.string.more_info_title)
        )

        val trackingNames = listOf(
            "vvl_tariff_selection",
            "vvl_cart",
            "vvl_confirmation",
            "vvl_cart"
        )

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // For example, position 1 tracks "vvl_cart" and shows the cart title.
                tracker.trackScreen(trackingNames[position], trackingNames[position])
                toolbar.title = titles[position]
                // Position 2 is the confirmation page, the only page that gets the close-only
                // result toolbar.
                if (position == 2) {
                    setupResultToolbar()
                } else {
                    setupDetailToolbar()
                }
                super.onPageSelected(position)
            }
        })
        return pager
    }

    private fun observeSelectionState(pager: ViewPager2) {
        // setCurrentItem with smoothScroll false jumps straight to the page without animation.
        // States not listed leave the page as it is.
        getViewModel().selectionStateLive.observe(this) { selectionState ->
            selectionState ?: return@observe
            when (selectionState) {
                ContractExtensionViewModel.SelectionState.NO_TARIFF_SELECTED ->
                    pager.setCurrentItem(0, false)
                ContractExtensionViewModel.SelectionState.TARIFF_SELECTED ->
                    pager.setCurrentItem(1, false)
                ContractExtensionViewModel.SelectionState.ORDER_SUBMITTED ->
                    pager.setCurrentItem(2, false)
                ContractExtensionViewModel.SelectionState.MORE_INFO ->
                    pager.setCurrentItem(3, false)

                else -> Unit
            }
        }
    }

    /**
     * A missing name or phone becomes an empty string, so the view model always receives two
     * non-null values.
     */
    private fun readIntentExtras() {
        val name = intent?.extras?.getString(INTENT_EXTRA_CUSTOMER_NAME) ?: ""
        val phone = intent?.extras?.getString(INTENT_EXTRA_PHONE_NUMBER) ?: ""
        getViewModel().setCustomerDetails(name, phone)
    }

    /**
     * Holds one instance of each fragment for the life of the adapter, and createFragment returns
     * the instance at that position.
     */
    private inner class ContractPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        private val fragments = listOf<Fragment>(
            TariffSelectionFragment(),
            CartFragment(),
            ConfirmationFragment(),
            MoreInfoFragment()
        )

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    /**
     * Resets every control that setupResultToolbar changes, so moving back from the result page
     * leaves no close label or close action behind.
     */
    private fun setupDetailToolbar() {
        val toolbar = binding.toolbar
        toolbar.setLeftButtonVisible(true)
        toolbar.leftClickListener = { onBackPressed() }
        toolbar.supportButtonVisible = true
        // The dialog text comes from the hotline service times in the app configuration, and
        // confirming it opens the dialer.
        toolbar.supportClickListener = {
            ConfirmDialogFragment(
                title = getString(R.string.phone_support_dialog_title),
                message = getViewModel().appConfig.value.tariffExtension.hotline.serviceTimes,
                positiveText = getString(R.string.phone_support_call_button_label),
                onConfirm = { dialPhoneNumber() },
                negativeText = getString(R.string.cancel_button_label)
            ).show(
                supportFragmentManager,
                "opening_hours_dialog_fragment_tag"
            )
        }
        toolbar.rightLabel = ""
        toolbar.rightClickListener = {}
    }

    /**
     * Back and support are hidden and made no-ops, so Close is the only way out of the result
     * page.
     */
    private fun setupResultToolbar() {
        val toolbar = binding.toolbar
        toolbar.leftClickListener = {}
        toolbar.setLeftButtonVisible(false)
        toolbar.rightLabel = getString(R.string.close_button_label)
        toolbar.supportButtonVisible = false
        toolbar.supportClickListener = {}
        // The result is RESULT_OK only when the close happens in ORDER_SUBMITTED, and
        // RESULT_CANCELED in every other state. Either result comes with an Intent action the
        // caller can match.
        toolbar.rightClickListener = {
            val resultCode = if (getViewModel().selectionStateLive.value == ContractExtensionViewModel.SelectionState.ORDER_SUBMITTED) Activity.RESULT_OK else Activity.RESULT_CANCELED
            setResult(resultCode, Intent().setAction("contractExtensionActivityResult"))
            finish()
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the hotline number filled in and does not place the
     * call. If no app can handle it, a dialog shows the number formatted into its message instead.
     */
    private fun dialPhoneNumber() {
        val number = getViewModel().appConfig.value.tariffExtension.hotline.url
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val title = getString(R.string.no_phone_app_installed_title)
            val message = String.format(getString(R.string.no_phone_app_installed_message), number)
            ConfirmDialogFragment(
                title = title,
                message = message
            ).show(supportFragmentManager, "no_phone_app_dialog_fragment_tag")
        }
    }

    companion object {
        /**
         * Extra keys a caller sets on the launching Intent. The product id is required, while the
         * name and phone may be left out.
         */
        const val INTENT_EXTRA_PRODUCT_ID =
            "de.elnonix.android.base.contractextension.INTENT_EXTRA_PRODUCT_ID"
        const val INTENT_EXTRA_CUSTOMER_NAME =
            "de.elnonix.android.base.contractextension.INTENT_EXTRA_CUSTOMER_NAME"
        const val INTENT_EXTRA_PHONE_NUMBER =
            "de.elnonix.android.base.contractextension.INTENT_EXTRA_PHONE_NUMBER"
    }
}
