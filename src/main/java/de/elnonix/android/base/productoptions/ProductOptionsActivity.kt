/*
 * Shows a two-page pager whose visible page follows the view model's selectedOption: null shows
 * the overview page, and any value shows the order page. onCreate binds the layout and sets up the
 * pager and toolbar. It then subscribes to selection, booking result and load errors, and finally
 * asks for the contract named by the intent extra. Back navigation clears a selection before it
 * closes the screen. A successful booking hands RESULT_OK back to the caller.
 */
package de.elnonix.android.base.productoptions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.fragment.BookingOptionsViewModel
import app.fragment.OrderFragment
import app.fragment.OverviewFragment
import app.res.AuthActivity
import app.res.R
import app.databinding.PagerScreenBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductOptionsActivity : AuthActivity() {

    /**
     * The observers, the pager callback, onResume and onBackPressed all read this one
     * Koin-provided instance.
     */
    override val sessionState: BookingOptionsViewModel by viewModel()

    private lateinit var binding: PagerScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_options)
        binding.setPresenter(sessionState)
        binding.lifecycleOwner = this
        mainView = findViewById(R.id.rl_root_layout)
        setupPager()
        setupToolbar()

        // Swiping is disabled, so this is the only thing that moves the pager. For example,
        // choosing an option jumps to page 1, and clearSelection jumps back to page 0, both
        // without animation.
        sessionState.selectedOption.observe(this) { option ->
            if (option == null) {
                binding.pager.setCurrentItem(0, false)
            } else {
                binding.pager.setCurrentItem(1, false)
            }
        }

        // A null value hits neither branch and does nothing. True closes the screen with a result,
        // and false keeps it open with a generic error.
        sessionState.bookingSuccess.observe(this) { success ->
            if (success == true) {
                val intent = Intent()
                intent.action = "productOptionsActivityResult"
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (success == false) {
                showSnackbar(
                    binding.rootLayout,
                    getString(R.string.error_unknown)
                )
            }
        }

        // Falls back to the generic text when the throwable or its message is null.
        sessionState.loadError.observe(this) { th ->
            showSnackbar(
                binding.rootLayout,
                th?.message ?: getString(R.string.error_unknown)
            )
        }

        // Without the extra there is no contract to load, so the screen closes instead.
        val productId = intent?.extras?.getString(INTENT_EXTRA_PRODUCT_ID)
        if (productId != null) {
            sessionState.selectContract(productId)
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen again on each resume, choosing the name from whether an option is
        // selected.
        val trackingScreenName = if (sessionState.selectedOption.value == null) {
            "Datenvolumen Upgrade - Übersicht"
        } else {
            "Datenvolumen Upgrade - bestellen"
        }
        tracker.trackScreen(trackingScreenName, trackingScreenName)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setLeftButtonVisible(true)
            leftClickListener = { onBackPressed() }
        }
    }

    private fun setupPager() {
        val toolbar = binding.toolbar
        binding.pager.apply {
            // Turning off user swiping keeps the visible page consistent with selectedOption.
            isUserInputEnabled = false
            // A limit of 3 exceeds the two pages, so both stay attached after the first layout.
            offscreenPageLimit = 3
            adapter = ProductOptionsPagerAdapter(this@ProductOptionsActivity)
            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if(position==0) {
                        toolbar.title = getString(R.string.res_select_booking_option)
                        val trackingScreenName = "Datenvolumen Upgrade - Übersicht"
                        tracker.trackScreen(trackingScreenName, trackingScreenName)
                    } else {
                        // On the order page, an already active option switches both the title and
                        // the tracked name to the disable wording. Any other option, including a
                        // null isActive, gets the order wording.
                        val displayToolbarActionButton = if(sessionState.selectedOption.value?.isActive==true) {
                            toolbar.title = getString(R.string.res_product_options_title_disable)
                            "Datenvolumen Upgrade - deaktivieren"
                        } else {
                            toolbar.title = getString(R.string.res_product_options_title)
                            "Datenvolumen Upgrade - bestellen"
                        }
                        tracker.trackScreen(displayToolbarActionButton, displayToolbarActionButton)
                    }

                }
            })
        }
    }

    override fun onBackPressed() {
        // With an option selected, back returns to the overview through the selection observer
        // rather than leaving.
        if (sessionState.selectedOption.value != null) {
            sessionState.clearSelection()
        } else {
            finish()
        }
    }

    private inner class ProductOptionsPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        /**
         * Both fragments are built once per adapter and returned by position, so the item count is
         * 2.
         */
        private val fragments = listOf(OverviewFragment(), OrderFragment())

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int = fragments.size
    }

    companion object {
        private const val INTENT_EXTRA_PRODUCT_ID =
            "de.elnonix.android.base.productoptionsactivity.INTENT_EXTRA_PRODUCT_ID"

        /**
         * Builds the launch intent and stores the product id under the key onCreate reads.
         */
        fun createIntent(context: Context, customerProductId: String): Intent {
            val intent = Intent(context, ProductOptionsActivity::class.java)
            intent.putExtra(INTENT_EXTRA_PRODUCT_ID, customerProductId)
            return intent
        }
    }
}
