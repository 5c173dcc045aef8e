/*
 * Runs an abstract dashboard screen that shows five pages in a ViewPager2 with a tab strip, and
 * builds those pages from the customer data that the session view model publishes.
 * Push-notification extras and deep links in the launching intent either open a confirm dialog or
 * lead to a contract target, a tab or a subclass deep-link handler. LiveData observers keep the
 * toolbar, inbox badge, detail mode and invoices in step with the view model. The lateinit fields
 * pages and binding are shared by most methods, so binding must be set in onCreate first, and
 * pages must be built before anything indexes it. onResume re-registers the customer observer,
 * which rebuilds the pages only when their titles change.
 */
package de.elnonix.android.base.dashboard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.account.dashboard.AccountFragment
import app.res.AuthActivity
import app.res.DrawableIds
import app.res.LayoutIds2
import app.res.StringIds
import app.res.ViewIds
import app.billing2.CustomerInfo
import app.billing2.ProviderOption
import app.core.ConfirmDialogFragment
import app.core.ensureHttps
import app.databinding.MainScreenBinding
import app.databinding.ProfileHeaderBinding
import app.databinding.setVisibleOrGone
import usage.UsageWidgetFragment
import app.views.openLinkInWebView
import app.webpages.WebPage
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import de.elnonix.android.base.onlineinbox.OnlineInboxActivity
import de.elnonix.android.base.productoptions.ProductOptionsActivity
import de.elnonix.android.base.web.WebViewActivity
import de.elnonix.consent.ConsentTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Subclasses supply the contract-extension action and deep-link handling; everything else about
 * the dashboard lives here.
 */
abstract class DashboardActivity2 : AuthActivity() {

    /**
     * The default argument is evaluated at each call, so it takes whatever product is selected at
     * that moment, or null if none is.
     */
    abstract fun contractExtensionClicked(contractId: String? = sessionState.selectedProduct.value?.id)

    /**
     * Every read of sessionState returns the activity-scoped view model below, so base-class code
     * and this class share one state holder.
     */
    override val sessionState: CustomerVerificationViewModel get() = viewModel

    private val consentTracker: ConsentTracker by inject()
    private val viewModel: CustomerVerificationViewModel by viewModel()

    private val reviewManager by lazy {
        ReviewManagerFactory.create(this)
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts. The callback ignores whether permission was granted and refreshes push
     * registration either way.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            sessionState.updatePushRegistration()
        }

    /**
     * Only RESULT_OK results count; the action string of the returned intent picks which
     * view-model update runs, and a null or unknown action does nothing.
     */
    override fun onLoginActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode != Activity.RESULT_OK) return
        when (activityResult.data?.action) {
            "contractExtensionActivityResult" -> sessionState.onContractExtended()
            "productOptionsActivityResult" -> sessionState.onProductOptionsChanged()
            "residentialAddressChanged" -> sessionState.onAddressChanged()
        }
    }

    override fun showToast(message: String) {
        // The non-null assertion throws if the current layout has no view with the coordinator id.
        showSnackbar(findViewById<View>(ViewIds.coordinator)!!, message)
    }

    /**
     * The clicked view must be a TextView or the cast throws; the offers URL is read from the
     * current app config value.
     */
    fun navigateToOffers(view: View) {
        val textView = view as TextView
        val offerUrl = sessionState.appConfig.value.offers.newOffersURL
        textView.openLinkInWebView(offerUrl, "Neue Angebote finden")
    }

    /**
     * Assigned only in setupPagerAndViews; computeCurrentTab and setupTab check isInitialized, but
     * refreshTabs, onTabSelected and the customer observer index it directly.
     */
    lateinit var pages: List<Page>

    lateinit var binding: MainScreenBinding

    /**
     * Checks in order: a non-empty link wins and is opened through ACTION_VIEW, then contract
     * extension, then option booking, and otherwise the tab index. For example, an empty link with
     * type "contractChanged" and tab 1 reports MYDATA as the current tab, then asks the view model
     * to select index 1.
     */
    private fun openContractTarget(tab: Int?, target: String, targetType: String?, contractId: String?) {
        if (target.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(target)
            startActivity(intent)
        } else if (targetType == "externalContractExtension") {
            // A contractId that matches no product leaves unique null, so the else branch switches
            // to the contract tab instead.
            val unique = sessionState.customer.value?.uniqueProducts?.find { p -> p.id == contractId }
            if (unique?.contractExtensionAllowed == true) {
                // If extension is allowed but dialogManager reports not logged in, nothing
                // happens.
                if (dialogManager.isLoggedIn) contractExtensionClicked(contractId)
            } else {
                sessionState.onCurrentTabChanged(DashboardTab.MYDATA)
                sessionState.setSelectedTab(DashboardTab.CONTRACT.ordinal)
            }
        } else if (targetType == "externalOptionBooking") {
            // launchBookDataVolume does nothing when contractId matches no product of the
            // customer.
            this.launchBookDataVolume(contractId)
        } else {
            // A null tab, as given for the two external target types, leaves the current tab
            // untouched.
            tab?.let {
                sessionState.onCurrentTabChanged(DashboardTab.MYDATA)
                sessionState.setSelectedTab(it)
            }
        }
    }

    /**
     * Called last in onCreate. A deep link that the subclass claims takes precedence over all
     * notification extras.
     */
    private fun handleIntentExtras() {
        if (isDeepLinkHandled(intent.dataString)) {
            openDeepLink(intent?.dataString)
            return
        }

        val title = intent.getStringExtra("dialogTitle") ?: getString(StringIds.push_notifications_dialog_title)
        // The empty default keeps text non-null for the emptiness check and for the dialog below.
        val text = intent.getStringExtra("dialogText") ?: ""
        val target = intent.getStringExtra("externalLink")
        val targetType = intent.getStringExtra("extraType")
        val contractId = intent.getStringExtra("contractId")

        // Maps the notification type to a page index; for example "newInvoice" gives
        // BILLS.ordinal, which is 2, and a null or unknown type gives START, which is 0. The two
        // external types need no tab because openContractTarget handles them by type.
        val tab = when (targetType) {
            "newInvoice" -> DashboardTab.BILLS.ordinal
            "bankAccountChanged", "addressUpdate", "accountChanged" -> DashboardTab.MYDATA.ordinal
            "contractChanged" -> DashboardTab.CONTRACT.ordinal
            "externalOptionBooking" -> null
            "externalContractExtension" -> null
            else -> DashboardTab.START.ordinal
        }

        // With no type, link or text (for example, a plain app launch), the data string still goes
        // to openDeepLink, even though the subclass did not report it as handled.
        if (targetType.isNullOrEmpty() && target.isNullOrEmpty() && text.isEmpty()) {
            openDeepLink(intent?.dataString)
        } else {
            showPushNotificationDialog(text, targetType, title, tab, target, contractId)
        }
    }

    abstract fun isDeepLinkHandled(data: String?): Boolean

    abstract fun openDeepLink(data: String?)

    private fun showPushNotificationDialog(text: String?, targetType: String?, title: String, tab: Int?, externalLink: String?, contractId: String?) {
        // The confirm and cancel actions both report the notification as handled, so it is cleared
        // whichever button closes the dialog.
        if (text != null) {
            // Only campaign notifications get their own confirm label; every other type shares the
            // default one.
            val confirmText =
                if (targetType == "campaign") getString(StringIds.notification_campaign_btn_text) else getString(StringIds.notification_btn_text)
            val cancelText = getString(StringIds.cancel)
            ConfirmDialogFragment(
                title = title,
                message = text,
                positiveText = confirmText,
                onConfirm = {
                    this.openContractTarget(tab, externalLink ?: "", targetType, contractId)
                    sessionState.onPushNotificationHandled()
                },
                negativeText = cancelText,
                onCancel = {
                    sessionState.onPushNotificationHandled()
                }
            ).show(supportFragmentManager, "push_notification_dialog_fragment_tag")
        } else {
            // Without text there is no dialog, so the target opens at once and
            // onPushNotificationHandled is not called on this path.
            this.openContractTarget(tab, externalLink ?: "", targetType, contractId)
        }
    }

    /**
     * Falls back to START before the pages exist. Otherwise it classifies the fragment at the
     * pager position; for example, position 3 holds AccountFragment and gives MYDATA. The
     * unqualified AccountFragment is the imported account class; the qualified one maps to MORE.
     */
    private fun computeCurrentTab(): DashboardTab {
        if (!::pages.isInitialized) return DashboardTab.START

        val currentFragment = pages[binding.pager.currentItem].fragment
        return when (currentFragment) {
            is UsageWidgetFragment -> DashboardTab.START
            is ContractListFragment -> DashboardTab.CONTRACT
            is ContractFragment -> DashboardTab.CONTRACT
            is InvoiceListFragment -> DashboardTab.BILLS
            is InvoiceFragment -> DashboardTab.BILLS
            is AccountFragment -> DashboardTab.MYDATA
            is app.dashboard.AccountFragment -> DashboardTab.MORE
            else -> DashboardTab.START
        }
    }

    // The data usage link is only offered to D1 customers that have a provider URL.
    private fun shouldSkipDataCheck(url: String?, providerName: String?): Boolean {
        // For example, provider "D1" with a blank URL still returns true, and any other provider
        // returns true whatever the URL.
        return url.isNullOrBlank() || providerName != "D1"
    }

    /**
     * Looks the product up in the customer's unique products; with no customer or no match, no
     * activity is launched.
     */
    fun launchBookDataVolume(productId: String? = sessionState.selectedProduct.value?.id) {
        sessionState.customer.value?.uniqueProducts?.find { p ->
            p.id == productId
        }?.also { product ->
            launchForResult(ProductOptionsActivity.createIntent(this, product.id))
        }
    }

    private fun setupPager() {
        // A fresh adapter is installed on each call, so rebuilt pages replace the fragments of the
        // previous set.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size

            override fun createFragment(position: Int) = pages[position].fragment
        }

        // Keeps up to three pages on each side of the visible one alive, which covers all five
        // pages from the middle position.
        binding.pager.offscreenPageLimit = 3
        // Restores the page the view model remembers; setting it before the mediator attaches
        // means the tab strip starts on that page.
        binding.pager.currentItem = sessionState.currentTab

        // The mediator sets each tab's text to the page's title resource; attach() creates one tab
        // per adapter item.
        val tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.pager, false, false) { tab, position ->
            tab.text = getString(pages[position].titleTextRes)
        }

        tabLayoutMediator.attach()

        (0 until binding.tabs.tabCount).forEach { i ->
            val tabBinding = ProfileHeaderBinding.inflate(layoutInflater)
            // Runs after attach() so the tabs exist; each tab then gets a custom view with the
            // page icon and the shorter tab text.
            tabBinding.mIcon.setImageResource(pages[i].iconRes)
            tabBinding.mTitle.text = getString(pages[i].tabTextRes)
            binding.tabs.getTabAt(i)?.customView = tabBinding.root
        }
    }

    /**
     * Gives a tab its page's icon and tab text as custom view; the tab layout's configurator calls
     * this for each tab, as setupPager does after attaching the mediator.
     */
    fun setupTab(context: Context, tab: TabLayout.Tab) {
        if (!::pages.isInitialized) return
        // Ignores tabs whose position lies beyond the current page list.
        val page = pages.getOrNull(tab.position) ?: return
        val tabBinding = ProfileHeaderBinding.inflate(LayoutInflater.from(context))
        tabBinding.mIcon.setImageResource(page.iconRes)
        tabBinding.mTitle.text = context.getString(page.tabTextRes)
        tab.customView = tabBinding.root
    }

    private fun setupPagerAndViews(customerInfo: CustomerInfo? = null) {
        // Compares the title resources of the old and new page lists and rebuilds the pager only
        // when they differ. The first call always rebuilds, because the old list is null. For
        // example, going from two products to one swaps tab_contracts for contract_title and
        // triggers a rebuild, while equal counts keep the existing fragments.
        val oldTitleRes = if (::pages.isInitialized) {
            pages.map { it.titleTextRes }
        } else {
            null
        }

        // A null customer builds pages from a default CustomerInfo, so the pager can exist before
        // data arrives.
        val newPages = buildPages(customerInfo ?: CustomerInfo())
        val newTitleRes = newPages.map { it.titleTextRes }

        if (newTitleRes != oldTitleRes) {
            pages = newPages
            setupPager()
        }
    }

    /**
     * Always returns five pages in the order START, CONTRACT, BILLS, MYDATA, MORE, so DashboardTab
     * ordinals double as page indices.
     */
    private fun buildPages(customerInfo: CustomerInfo): List<Page> {
        // A null product list counts as zero, which selects the single-contract page.
        val countProducts = customerInfo.uniqueProducts?.count() ?: 0

        val contractPage = if (countProducts > 1) {
            Page(
                ContractListFragment(),
                StringIds.tab_contracts,
                StringIds.tab_contracts,
                DrawableIds.ic_tab_contract,
                "contract"
            )
        } else {
            Page(
                ContractFragment(),
                StringIds.tab_contract,
                StringIds.contract_title,
                DrawableIds.ic_tab_contract,
                "contract"
            )
        }

        // More than one used billing account shows the invoice list; zero or one shows the single
        // invoice page.
        val invoicePage = if (customerInfo.usedBillingAccounts.size > 1) {
            Page(
                InvoiceListFragment(),
                StringIds.tab_invoices,
                StringIds.tab_invoices,
                DrawableIds.ic_tab_invoices,
                "invoices"
            )
        } else {
            Page(
                InvoiceFragment(),
                StringIds.tab_invoices,
                StringIds.invoice_title,
                DrawableIds.ic_tab_invoices,
                "invoices"
            )
        }

        return listOf(
            Page(
                UsageWidgetFragment(),
                StringIds.tab_dashboard,
                StringIds.tab_dashboard,
                DrawableIds.ic_tab_dashboard,
                "dashboard"
            ),
            contractPage,
            invoicePage,
            Page(
                AccountFragment(),
                StringIds.tab_my_data,
                StringIds.tab_my_data,
                DrawableIds.ic_tab_my_data,
                "Meine Daten - Übersicht"
            ),
            Page(
                app.dashboard.AccountFragment(),
                StringIds.tab_contact,
                StringIds.tab_contact,
                DrawableIds.ic_tab_contact,
                "contact"
            )
        )
    }

    private fun selectTab(tab: Int) {
        // An index without a tab yields null and is ignored.
        binding.tabs.getTabAt(tab)?.select()
    }

    /**
     * Leaves detail mode: pops the top back-stack entry at once, clears the flag, shows the tabs
     * again, and restores the current page's title, looked up by the tab's ordinal.
     */
    private fun refreshTabs() {
        supportFragmentManager.popBackStackImmediate()
        sessionState.setDetailMode(false)
        binding.tabs.setVisibleOrGone(true)
        binding.toolbar.title = getString(pages[computeCurrentTab().ordinal].titleTextRes)
    }

    private fun observeViewModel() {
        // The badge shows the unread count only while the inbox is available; otherwise it shows
        // 0. The second observer below covers changes to the count itself.
        sessionState.inboxAvailable.observe(this) {
            if (it == true) {
                sessionState.unreadMessageCount.value?.let { value ->
                    binding.toolbar.setInboxCount(value)
                }
            } else {
                binding.toolbar.setInboxCount(0)
            }
        }

        // The inbox button is disabled before the inbox opens, and onResume enables it again.
        binding.toolbar.inboxClickListener = {
            binding.toolbar.setInboxEnabled(false)
            val intent = Intent(this, OnlineInboxActivity::class.java)
            startActivity(intent)
        }

        sessionState.unreadMessageCount.observe(this) {
            if (sessionState.inboxAvailable.value == true) {
                binding.toolbar.setInboxCount(it ?: 0)
            }
        }
    }

    /**
     * The view is unused; the currently selected product is booked.
     */
    fun bookDataVolumeClicked(view: View) {
        this.launchBookDataVolume()
    }

    fun onTabSelected(context: Context, tab: TabLayout.Tab) {
        // The page's analytics tag is passed as both tracking arguments, and the tab and its title
        // string then go to the view model.
        tracker.trackScreen(pages[tab.position].analyticsTag, pages[tab.position].analyticsTag)

        sessionState.onTabSelected(tab, getString(pages[tab.position].titleTextRes))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before any observer or listener below touches it.
        binding = DataBindingUtil.setContentView(this@DashboardActivity2, LayoutIds2.activity_dashboard)
        binding.lifecycleOwner = this
        binding.dashboardModel = sessionState
        binding.headerModel = this

        setMainView(binding.rootLayout)

        sessionState.errorMessages.observe(this) { message ->
            showToast(message)
        }
        // While no customer has loaded, each loading change builds default pages, and
        // setupPagerAndViews skips the rebuild when titles are unchanged.
        sessionState.loading.observe(this) {
            if (sessionState.customer.value == null) {
                setupPagerAndViews()
            }
        }

        // A product change reloads invoices only if the bills page is visible and there is exactly
        // one billing account.
        sessionState.selectedProduct.observe(this) {
            if (computeCurrentTab() == DashboardTab.BILLS) {
                if (sessionState.billingAccounts.value?.size == 1) {
                    sessionState.updateInvoices()
                }
            }
        }

        // Null is ignored. Entering detail mode shows the back button, hides the inbox and tabs
        // and sets the detail title; leaving it only toggles the toolbar buttons, and refreshTabs
        // restores the tabs.
        sessionState.detailMode.observe(this) {
            it?.let {
                binding.toolbar.setLeftButtonVisible(it)
                binding.toolbar.setInboxVisible(!it)
                if (it) {
                    binding.toolbar.title = sessionState.detailTitle.value
                    binding.tabs.setVisibleOrGone(false)
                    binding.toolbar.leftClickListener = {
                        refreshTabs()
                    }
                }
            }
        }

        // A selected tab reports itself, so its title, tracking and data follow the tab strip.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = onTabSelected(this@DashboardActivity2, tab)
            // Unselect and reselect are ignored, so tapping the current tab does not track or
            // notify again.
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Pull-to-refresh reports the page in view to the view model, which decides what to
        // reload.
        binding.refreshLayout.setOnRefreshListener {
            sessionState.onCurrentTabChanged(computeCurrentTab())
        }

        sessionState.showRateDialogIfNeeded {
            // Both steps are asynchronous: the flow launches only if the request succeeds, and it
            // is reported only if launching succeeds; failures pass silently.
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    reviewManager.launchReviewFlow(this, reviewInfo)
                        .addOnSuccessListener {
                            sessionState.onReviewFlowLaunched()
                        }
                }
            }
        }

        consentTracker.checkAndDisplay(this)

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, push
        // registration is not refreshed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) !=
                android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                sessionState.updatePushRegistration()
            }
        }

        observeViewModel()

        handleIntentExtras()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the inbox button that the inbox click listener disabled.
        binding.toolbar.setInboxEnabled(true)
        // The observers of the last resume go first, so each resume leaves one of each.
        sessionState.tabToSelect.removeObservers(this)
        sessionState.customer.removeObservers(this)
        // LiveData delivers the current value to a new observer, so a pending tab selection is
        // applied right after each resume.
        sessionState.tabToSelect.observe(this) { tabIndex ->
            tabIndex?.let { selectTab(it) }
        }

        selectTab(sessionState.currentTab)

        // The customer observer also fires on each resume with the current value, so the pages are
        // checked and the current screen is tracked again each time.
        sessionState.customer.observe(this) {
            if (it == null) {
                return@observe
            }

            setupPagerAndViews(it)

            val currentTabIndex = sessionState.currentTab
            // Indexes pages by the stored tab, which must lie between 0 and 4.
            val analyticsTag = pages[currentTabIndex].analyticsTag
            tracker.trackScreen(analyticsTag, analyticsTag)

            sessionState.saveSelectedId(it.userName)
        }

        sessionState.refresh()
        sessionState.refreshOnResume()
    }

    /**
     * Same refresh path as pull-to-refresh; the view is unused.
     */
    fun retryRefreshCustomer(view: View) {
        sessionState.onCurrentTabChanged(computeCurrentTab())
    }

    fun showDataUsageInfoDialog(view: View) {
        // A null state from the view model means no dialog is shown.
        sessionState.showConsumptionDetails { customerInfoState ->
            if (customerInfoState != null) {
                val title = "Info zum Datenverbrauch"
                tracker.trackScreen(title, title)

                val message = getString(StringIds.data_usage_info_dialog_title)
                val cancelText = getString(StringIds.data_usage_info_dialog_text)
                val confirmText = getString(StringIds.data_usage_dialog_cancel_btn_text)
                // Only a first provider option that really is a ProviderOption supplies a URL;
                // anything else counts as no URL and hides the continue label.
                val isUrlAllowed = !shouldSkipDataCheck(
                    (customerInfoState.providerOptions?.firstOrNull() as? ProviderOption)?.url,
                    customerInfoState.providerName)
                val cancelText2 =
                    if (isUrlAllowed) getString(StringIds.data_usage_dialog_continue_btn_text) else null

                // The variable named message holds the dialog title, cancelText holds the body,
                // and confirmText holds the positive label. Confirming only closes the dialog.
                val dialog = ConfirmDialogFragment(
                    title = message,
                    message = cancelText,
                    positiveText = confirmText,
                    onConfirm = {
                    },
                    negativeText = cancelText2,
                    onCancel = {
                        val providerUrl = (customerInfoState.providerOptions?.firstOrNull() as? ProviderOption)?.url

                        if(!shouldSkipDataCheck(providerUrl, customerInfoState.providerName)) {
                            val buttonTitle = getString(StringIds.data_usage_dialog_continue_btn_text)

                            WebViewActivity.start(
                                this,
                                WebPage(providerUrl!!.ensureHttps(), buttonTitle, "Datenverbrauch Info")
                            )
                        }
                    }
                )

                dialog.show(supportFragmentManager, "data_usage_dialog_fragment_tag")
            }
        }
    }

    /**
     * The ordinals serve as page and tab indices throughout the class, so the order here must
     * match buildPages.
     */
    enum class DashboardTab {
        START,
        CONTRACT,
        BILLS,
        MYDATA,
        MORE
    }

    /**
     * tabTextRes labels the custom tab view, titleTextRes is used for the mediator tab text and
     * the toolbar title, and analyticsTag names the screen for tracking.
     */
    data class Page(val fragment: Fragment, @StringRes val tabTextRes: Int, @StringRes val titleTextRes: Int, @DrawableRes val iconRes: Int, val analyticsTag: String)

    companion object
}
