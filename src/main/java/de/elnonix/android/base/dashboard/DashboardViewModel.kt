/*
 * Holds the dashboard's screen state as LiveData, with the customer loaded from AccountRepository
 * as the root. Most other values are derived from the customer through map and MediatorLiveData
 * chains, including the products, the billing accounts, the selected product and the visibility
 * flags. The selected product comes from the index stored in DevicePrefs. Each time the customer
 * or that index changes, selectedProduct resolves the product again, starts its cashback, orders
 * and contract-detail loads, and sets analytics user properties. Tab changes decide which lazily
 * loaded parts are fetched, and useCache flags skip fetches whose data is already held. Repository
 * calls run in viewModelScope and answer through callbacks; failures go to the inherited error
 * LiveData, which drives the error, maintenance and no-network flags.
 */
package de.elnonix.android.base.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import de.elnonix.android.apiclient.api.model.error.UnknownErrorException
import app.core.DevicePrefs
import app.res.BaseViewModel
import app.res.PermissionManager
import account.AccountRepository
import app.tracking.AnalyticsEvent
import app.tracking.Tracker
import app.config.AppConfig
import app.config.SessionProvider
import app.tracking.ConsumptionInfoEvent
import app.tracking.CostDetailsEvent
import app.tracking.RefreshEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.core.SingleLiveEvent
import app.api.Resource
import app.api.ResultStatus
import app.billing2.Attachment
import app.billing2.Cashback
import app.billing2.PaymentAccount
import app.billing2.PostalInformation
import app.model.ContractInfo
import app.dashboard.TariffInfoViewState
import de.elnonix.android.apiclient.api.model.error.NoNetworkException
import de.elnonix.android.apiclient.api.model.error.isMaintenanceException
import app.billing2.CustomerInfo
import app.billing2.InboxInfo
import app.billing2.Invoice
import app.billing2.PhoneNumbersByBillingId
import app.billing2.ProductInfo
import app.billing2.ProductOptionsCart
import selection.ProductSelection
import app.api.model.CustomerProductState
import app.widget.WidgetManager
import de.elnonix.android.base.dashboard.DashboardActivity2.DashboardTab

/**
 * State of the dashboard and its tabs: the customer and the selected contract, invoices, cashback,
 * orders, address and payment accounts, the inbox badge, tab routing and the rating countdown.
 */
abstract class DashboardViewModel(
    localCustomerRepository: AccountRepository,
    appPreferences: DevicePrefs,
    appConfigRepository: SessionProvider,
    firebaseAnalytics: Tracker,
    widgetManager: WidgetManager,
    pushNotificationHelper: PermissionManager
) : BaseViewModel() {

    /**
     * Id of the last customer that loaded successfully, written by loadCustomer.
     */
    private var cachedCustomerId: String? = null
    private val customerRepository: AccountRepository = localCustomerRepository
    private val preferences: DevicePrefs = appPreferences
    private val analytics: Tracker = firebaseAnalytics
    private val widgetManager: WidgetManager = widgetManager
    private val pushNotificationHelper: PermissionManager = pushNotificationHelper
    /**
     * Read synchronously through value in showRateDialogIfNeeded, because a StateFlow always holds
     * a current config.
     */
    val appConfig: StateFlow<AppConfig> = appConfigRepository.config

    /**
     * Written only by onTabSelected, from the TabLayout position that its when statement compares
     * against 0 to 3.
     */
    var currentTab: Int = DashboardTab.START.ordinal
        private set

    private val _contractDetails = MutableLiveData<Any?>()
    val contractDetails: LiveData<Any?> = _contractDetails
    /**
     * Becomes true once updateContractStatus has posted non-null billing data.
     */
    val hasContractDetails: LiveData<Boolean> = contractDetails.map { it != null }

    private val _paymentAccounts = MutableLiveData<Any?>()
    val paymentAccounts: LiveData<Any?> = _paymentAccounts

    private val _cashback = MutableLiveData<Cashback?>()
    val cashback: LiveData<Cashback?> = _cashback

    private val _orders = MutableLiveData<Any?>()
    val orders: LiveData<Any?> = _orders

    /**
     * Starts as an empty list, so observers never receive null before the first load.
     */
    val bookableProducts: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>().apply {
        value = emptyList()
    }

    private val _contractExtensionDismissed = MutableLiveData<Boolean>()
    private val _isCustomerLoading = MutableLiveData<Boolean>()
    private val _isDetailsLoading = MutableLiveData<Boolean>()
    private val _isProductActive = MutableLiveData<Boolean>()
    private val _contractExtensionUrl = MutableLiveData<String?>()

    /**
     * Filled by the subclass's updateBookableProductOptions; it is one of the inputs that decide
     * showBookableOptions.
     */
    protected val bookableProductOptions: MutableLiveData<ProductOptionsCart?> = MutableLiveData()

    // Product id -> number of refreshes during which the options of that product stay hidden
    private val _pendingActions = MutableLiveData<MutableMap<String, Int>>().apply {
        // Starts as an empty map, so markPendingCancellation and decrementPendingCancellation find
        // a map to work on from the start.
        value = LinkedHashMap()
    }

    /**
     * distinctUntilChanged stops a repeated equal index from running selectedProduct's update
     * again, which would restart its network loads.
     */
    val selectedProductIndex: LiveData<Int> = appPreferences.getSelectedProductIndex().distinctUntilChanged()

    private val _isWidgetVisible = MutableLiveData(false)
    private val _searchValue = MutableLiveData<String>()
    private val _selectedInvoiceIndex: MutableLiveData<Int> = SingleLiveEvent()
    private val _navigationEvent: MutableLiveData<Any?> = SingleLiveEvent()

    private val _customer = MutableLiveData<CustomerInfo?>()
    /**
     * Equal customers posted again do not re-trigger selectedProduct, productSelection or
     * tariffInfoState; the maps below read _customer directly and therefore update on every post.
     */
    val customer: LiveData<CustomerInfo?> = _customer.distinctUntilChanged()
    val hasError: LiveData<Boolean> = error.map { it != null }
    /**
     * A customer with two products gives true, while a null customer counts as zero products and
     * gives false.
     */
    val hasMultipleProducts: LiveData<Boolean> = _customer.map { (it?.products?.size ?: 0) > 1 }
    val customerNumber: LiveData<String?> = _customer.map { it?.id }
    val hasProducts: LiveData<Boolean> = _customer.map { !it?.products.isNullOrEmpty() }
    /**
     * Gates loadOptionalInvoices, so billing accounts are fetched only once a customer with an id
     * is held.
     */
    val showOptionalInvoices: LiveData<Boolean> = _customer.map { it?.id != null }

    private val _residentialAddress = MutableLiveData<Any?>()
    val residentialAddress: LiveData<Any?> = _residentialAddress
    val hasResidentialAddress: LiveData<Boolean> = residentialAddress.map { it != null }

    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    val products: LiveData<List<ProductInfo>?> = _customer.map { it?.products }

    private val _isInvoicesLoading = MutableLiveData<Boolean>()
    val isInvoicesLoading: LiveData<Boolean> = _isInvoicesLoading

    private val _invoices = MutableLiveData<List<Invoice>?>()
    /**
     * Index into invoiceYears; 0 is the first year that appears in the invoice list.
     */
    private val _selectedYearIndex = MutableLiveData(0)
    val selectedYearIndex: LiveData<Int> = _selectedYearIndex.distinctUntilChanged()
    /**
     * Invoice dates "2023-05-01", "2023-04-01" and "2022-12-01" give ["2023", "2022"], in order of
     * first appearance.
     */
    val invoiceYears: LiveData<List<String>?> = _invoices.map(DistinctPrefixMapper)

    private val _isContractExtensionLoading = MutableLiveData(false)
    val isContractExtensionLoading: LiveData<Boolean> = _isContractExtensionLoading

    val filteredInvoices: LiveData<List<Invoice>?> = MediatorLiveData<List<Invoice>?>().apply {
        fun update() {
            // Until an index is set, nothing is filtered; with no years at all, the previous
            // filtered list stays as it is.
            val index = _selectedYearIndex.value ?: return
            if (invoiceYears.value?.isNotEmpty() == true) {
                // Keeps invoices whose date contains the year string; with years ["2023", "2022"]
                // and index 0, only the 2023 invoices stay.
                invoiceYears.value?.get(index)?.let { year ->
                    value = _invoices.value?.filter { it.date.contains(year) }
                }
            }
        }
        addSource(invoiceYears) { update() }
        addSource(_invoices) { update() }
        addSource(_selectedYearIndex) { update() }
    }

    /**
     * True while the customer load or the details load is running; it is open, so subclasses can
     * replace the combination.
     */
    open val isLoading: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            value = _isDetailsLoading.value == true || _isCustomerLoading.value == true
        }
        addSource(_isCustomerLoading) { update() }
        addSource(_isDetailsLoading) { update() }
    }

    val selectedProduct: MediatorLiveData<ProductInfo?> = MediatorLiveData<ProductInfo?>().apply {
        fun update() {
            // With no customer or no product list, the update stops here and leaves both the value
            // and _isProductActive untouched.
            val products = customer.value?.products ?: return
            val index = selectedProductIndex.value ?: 0
            // An index past the end gives null, so a stale stored index selects nothing and starts
            // no loads.
            value = products.getOrNull(index)
            value?.let { product ->
                updateContractStatus(product.id, product.contractExtensionAllowed)
                // Every product resolution starts these loads; the distinct customer and index
                // sources keep equal emissions from repeating them.
                loadProductData(product.id)
                analytics.setUserProperty("network", product.providerName)
                analytics.setUserProperty("term", product.contractPeriod)
                analytics.setUserProperty(
                    "cancellation_status",
                    if (product.isPendingTermination) "gek\u00fcndigt" else "ungek\u00fcndigt"
                )
                analytics.setUserProperty("vvl_capable", product.contractExtensionAllowed.toString())
                analytics.setUserProperty("advertising_class", "---")
            }
            // With no product, both comparisons pass and true is posted; showActiveContent still
            // stays false, because showContent is false then.
            _isProductActive.postValue(
                value?.status != CustomerProductState.PENDING_TERMINATE &&
                    value?.status != CustomerProductState.TERMINATED
            )
        }
        addSource(customer) { update() }
        addSource(selectedProductIndex) { update() }
    }

    val showContent: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // Content shows only when there is no error and a product is selected.
            value = error.value == null && selectedProduct.value != null
        }
        addSource(selectedProduct) { update() }
        addSource(error) { update() }
    }

    val hasNoInvoices: LiveData<Boolean> = filteredInvoices.map { it.isNullOrEmpty() }

    val showActiveContent: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // Hides the active-product sections for contracts in termination or already
            // terminated, even when content is shown.
            value = showContent.value == true && _isProductActive.value == true
        }
        addSource(showContent) { update() }
        addSource(_isProductActive) { update() }
    }

    val showLoadingPlaceholder: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // Uses the inherited loading flag, not isLoading; once a customer is held, later
            // reloads no longer show the placeholder.
            value = loading.value == true && _customer.value == null
        }
        addSource(loading) { update() }
        addSource(_customer) { update() }
    }

    val showEmptyState: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // Comparing with false, not with != true, keeps the empty state hidden until the
            // placeholder flag has emitted at least once.
            value = error.value == null && selectedProduct.value == null &&
                showLoadingPlaceholder.value == false
        }
        addSource(selectedProduct) { update() }
        addSource(showLoadingPlaceholder) { update() }
        addSource(error) { update() }
    }

    val showCashback: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // Shows the cashback row when the product carries an attachment named "Cashback" or
            // the loaded cashback is active.
            value = selectedProduct.value?.attachments?.any { it.name == "Cashback" } == true ||
                cashback.value?.isActive == true
        }
        addSource(selectedProduct) { update() }
        addSource(cashback) { update() }
    }

    init {
        // Initialisers run in declaration order, so mediators declared below are built after this
        // load starts. Its results arrive through postValue on a later main-thread pass, when
        // those mediators already exist.
        loadCustomer()
        localCustomerRepository.clearPreferences()
    }

    val showBookableOptions: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            val productId = selectedProduct.value?.id ?: ""
            // Options stay hidden while the product id is in the pending map or the product is
            // cancelled.
            value = if (_pendingActions.value?.containsKey(productId) != true &&
                selectedProduct.value?.status != CustomerProductState.CANCELLED
            ) {
                val options = bookableProductOptions.value?.options ?: emptyList()
                val bookedOptions = selectedProduct.value?.bookedOptions ?: emptyList()
                // Otherwise the section shows when the product has booked options or the cart
                // offers any option.
                bookedOptions.isNotEmpty() || options.isNotEmpty()
            } else {
                false
            }
        }
        addSource(selectedProduct) { update() }
        addSource(bookableProductOptions) { update() }
        addSource(_pendingActions) { update() }
        // Also listens to the raw stored index, not only to the distinct one, so every write of
        // the index re-evaluates the section.
        addSource(appPreferences.getSelectedProductIndex()) { update() }
    }

    val showBookableOptionsHint: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // The hint appears only when options are shown and the selected contract may not be
            // extended.
            value = showBookableOptions.value == true &&
                selectedProduct.value?.contractExtensionAllowed != true
        }
        addSource(selectedProduct) { update() }
        addSource(showBookableOptions) { update() }
    }

    private val _optionalInvoices = MutableLiveData<Any?>()
    val optionalInvoices: LiveData<Any?> = _optionalInvoices

    val productSelection: MediatorLiveData<ProductSelection> = MediatorLiveData<ProductSelection>().apply {
        fun update() {
            val currentCustomer = customer.value ?: return
            val products = currentCustomer.products ?: return
            val index = selectedProductIndex.value ?: 0
            // Keeps the previous selection when the index points past the product list.
            val product = products.getOrNull(index) ?: return
            value = ProductSelection(product, currentCustomer)
        }
        addSource(customer) { update() }
        addSource(selectedProductIndex) { update() }
    }

    val contractExtensionDismissed: LiveData<Boolean>
        get() = _contractExtensionDismissed

    val contractExtensionUrl: LiveData<String?>
        get() = _contractExtensionUrl

    val isWidgetVisible: LiveData<Boolean>
        get() = _isWidgetVisible

    val searchValue: LiveData<String>
        get() = _searchValue

    val selectedInvoiceIndex: LiveData<Int>
        get() = _selectedInvoiceIndex

    val navigationEvent: LiveData<Any?>
        get() = _navigationEvent

    val mutableNavigationEvent: MutableLiveData<Any?>
        get() = _navigationEvent

    private fun loadCustomer() {
        viewModelScope.launch {
            // The flag is set back to false in the callback after both success and failure.
            _isCustomerLoading.postValue(true)
            customerRepository.fetchCustomer { response ->
                if (response.status == ResultStatus.SUCCESS) {
                    // On success, data that is not a CustomerInfo results in a null customer being
                    // posted.
                    val customerInfo = response.data as? CustomerInfo
                    cachedCustomerId = customerInfo?.id
                    _customer.postValue(customerInfo)
                } else {
                    error.postValue(response.exception)
                }
                _isCustomerLoading.postValue(false)
            }
        }
    }

    private suspend fun loadInvoices(billingId: String) {
        _isInvoicesLoading.postValue(true)
        customerRepository.fetchInvoicesForBillingId(billingId) { response ->
            when (response.status) {
                @Suppress("UNCHECKED_CAST")
                ResultStatus.SUCCESS -> viewModelScope.launch {
                    val invoices = response.data as List<Invoice>?
                    // The year index and the invoices are set together on the main thread, the
                    // index back at the first year where it lies beyond the years of the new ones.
                    if ((_selectedYearIndex.value ?: 0) >= DistinctPrefixMapper(invoices).size) _selectedYearIndex.value = 0
                    _invoices.value = invoices
                }
                // On failure, the invoice list keeps whatever it held before.
                ResultStatus.ERROR -> error.postValue(response.exception)
                else -> return@fetchInvoicesForBillingId
            }
            // Statuses other than success and error return above without changing the loading
            // flag.
            _isInvoicesLoading.postValue(false)
        }
    }

    // Counts down until the rating dialog is due and then restarts with twice the configured count
    fun showRateDialogIfNeeded(shouldBeShown: () -> Unit) {
        val config = appConfig.value
        if (config.rating.isActive && !preferences.isRatingDialogDismissed()) {
            // -1 in the preferences means that no countdown has started, so it begins at the
            // configured delay.
            var remaining = if (preferences.getRatingDialogCount() == -1) {
                config.rating.delay
            } else {
                preferences.getRatingDialogCount()
            }
            remaining -= 1
            // With a delay of 5, the calls store 4, 3, 2 and 1; the fifth call reaches 0, shows
            // the dialog and stores 10.
            if (remaining <= 0) {
                preferences.setRatingDialogCount(config.rating.delay * 2)
                shouldBeShown()
            } else {
                preferences.setRatingDialogCount(remaining)
            }
        }
    }

    fun onTabSelected(tab: TabLayout.Tab, title: String) {
        // The position is stored before the when statement, which works with these positions.
        currentTab = tab.position
        toolbarTitle.postValue(title)

        when (currentTab) {
            // Tab switches use cached data; only onCurrentTabChanged forces fresh loads.
            0, 1 -> updateBookableProductOptions(true)
            // A single product has exactly one invoice page to load; with several products,
            // nothing is loaded here.
            2 -> if (products.value?.size == 1) {
                updateInvoices(useCache = true)
            }

            3 -> {
                updateResidentialAddress(true)
                updatePaymentAccounts(true)
            }
        }
    }

    fun setSearchValue(value: String) {
        _searchValue.postValue(value)
    }

    fun setSelectedYearIndex(index: Int) {
        _selectedYearIndex.postValue(index)
    }

    fun resetWidgetState(index: Int) {
        // Clears the widget and stores the new product index, and the stored angle is set back to
        // 0 for the new product.
        widgetManager.clear()
        preferences.setSelectedProduct(index)
        preferences.setLastDataCircleAngle(0)
    }

    fun setWidgetVisible(visible: Boolean) {
        _isWidgetVisible.postValue(visible)
    }

    fun onCurrentTabChanged(currentTab: DashboardTab) {
        // A full refresh: it clears the error and the cached invoices, orders and cashback, then
        // reloads the customer and the data of the given tab.
        _isRefreshing.postValue(true)
        error.postValue(null)
        resetState()
        trackEvent(RefreshEvent)
        // The customer arrives asynchronously, so products.value below still holds the customer
        // from before this reload.
        loadCustomer()

        when (currentTab) {
            DashboardTab.START, DashboardTab.CONTRACT -> {
                // Called without useCache, so options are fetched again even if some are held.
                updateBookableProductOptions()
            }

            // Invoices load here only for a single product. With several products, updateInvoices
            // is expected to be called with an explicit billing id.
            DashboardTab.BILLS -> if (products.value?.size == 1) {
                updateInvoices()
            }

            DashboardTab.MYDATA -> {
                updateResidentialAddress()
                updatePaymentAccounts()
            }

            DashboardTab.MORE -> {}
        }

        // Optional invoices are reloaded whatever the tab is, but only if showOptionalInvoices was
        // already true.
        loadOptionalInvoices()
        _isRefreshing.postValue(false)
    }

    fun loadOptionalInvoices() {
        if (showOptionalInvoices.value == true) {
            viewModelScope.launch {
                // The response data is posted whatever the response status is.
                customerRepository.fetchBillingAccounts { response ->
                    _optionalInvoices.postValue(response.data)
                }
            }
        }
    }

    fun decrementPendingCancellation() {
        val product = selectedProduct.value ?: return
        val id = product.id ?: return
        val countersMap = _pendingActions.value ?: return
        // An id without a counter starts at 0, drops to -1 and is removed, which leaves the map
        // unchanged.
        var count = countersMap[id] ?: 0
        count -= 1
        // A counter set to 5 by markPendingCancellation is removed after the fifth call, and the
        // options may then show again.
        if (count <= 0) {
            // The map changes in place and is not posted again, so showBookableOptions sees the
            // change only when one of its other sources emits.
            countersMap.remove(id)
        } else {
            countersMap[id] = count
        }
    }

    fun dismissTerms() {
        // Changes the product object itself; selectedProduct does not emit again, so only readers
        // that read it later see the change.
        selectedProduct.value?.contractExtensionAllowed = false
        _contractExtensionDismissed.postValue(true)
    }

    fun markPendingCancellation() {
        val product = selectedProduct.value ?: return
        val id = product.id ?: return
        val map = _pendingActions.value ?: LinkedHashMap()
        // Hides the product's options for the next five decrementPendingCancellation calls.
        map[id] = 5
        // Posting the map makes showBookableOptions re-evaluate and hide the options at once.
        _pendingActions.postValue(map)
    }

    fun setSelectedInvoiceIndex(position: Int) {
        _selectedInvoiceIndex.postValue(position)
    }

    fun fetchContractExtensionUrl(id: String? = null, onSuccess: (String?) -> Unit) {
        viewModelScope.launch {
            _isContractExtensionLoading.postValue(true)
            selectedProduct.value?.let { product ->
                customerRepository.fetchContractExtensionUrls(id ?: product.id) { response ->
                    _isContractExtensionLoading.postValue(false)
                    if (response.status == ResultStatus.SUCCESS) {
                        _contractExtensionUrl.postValue(response.data as String?)
                        // The posted URL and the callback get the same value.
                        onSuccess(response.data as String?)
                    } else {
                        error.postValue(response.exception)
                    }
                }
            } ?: error.postValue(UnknownErrorException())
        }
    }

    fun refreshPreferences() {
        preferences.setPrefillLogin(true)
    }

    fun loadProductData(selectedProductId: String) {
        viewModelScope.launch {
            // Cashback is fetched on every product resolution, because it belongs to the product.
            customerRepository.fetchCustomerCashback(selectedProductId) { response ->
                _cashback.postValue(response.data as? Cashback)
            }
            // Orders do not depend on the product, so they are fetched only while none are held;
            // resetState clears them on every full refresh.
            if (_orders.value == null) {
                customerRepository.fetchOrders { response ->
                    _orders.postValue(response.data)
                }
            }
        }
    }

    fun updateContractStatus(id: String, isContractExtensionAllowed: Boolean) {
        viewModelScope.launch {
            customerRepository.fetchBillingAccountsWithPaymentMethods { response ->
                if (response.status == ResultStatus.SUCCESS) {
                    _contractDetails.postValue(response.data)
                } else if (isContractExtensionAllowed) {
                    error.postValue(response.exception)
                }
            }
        }
    }

    fun saveSelectedId(username: String?) {
        preferences.setUsername(username)
    }

    fun trackEvent(event: AnalyticsEvent, vararg params: String) {
        analytics.track(event, *params)
    }

    fun showConsumptionDetails(selectedProduct: (ProductInfo?) -> Unit) {
        trackEvent(ConsumptionInfoEvent, "Verbrauchsinfo")
        // Hands over the selected product at call time, which may be null.
        selectedProduct(this.selectedProduct.value)
    }

    fun showCostDetails() {
        trackEvent(CostDetailsEvent, "Kosten-Details")
    }

    abstract fun updateBookableProductOptions(useCache: Boolean = false)

    fun updateInvoices(billingId: String? = null, useCache: Boolean = false) {
        viewModelScope.launch {
            // useCache skips the load only when invoices are already held, so the first call still
            // loads them.
            if (useCache && _invoices.value != null) return@launch
            // Without an explicit billing id, the customer's first used billing account is used,
            // and an empty string when there is none.
            loadInvoices(billingId ?: billingAccounts.value?.firstOrNull()?.billingId.orEmpty())
        }
    }

    fun updatePaymentAccounts(useCache: Boolean = false) {
        // Fetches unless useCache is set and accounts are already held; true with null data
        // fetches, true with data skips, false always fetches.
        if (useCache && _paymentAccounts.value == null || !useCache) {
            viewModelScope.launch {
                customerRepository.fetchBillingAccountsWithPaymentMethods { response ->
                    _paymentAccounts.postValue(response.data)
                }
            }
        }
    }

    fun updatePushRegistration() {
        viewModelScope.launch {
            // Without a loaded customer, there is no customer number and nothing happens.
            val customerNumber = customer.value?.id ?: return@launch
            // Checks the existing permission only while the helper reports a request and push is
            // enabled; otherwise it asks for permission.
            if (pushNotificationHelper.isRequesting() && preferences.isPushEnabled()) {
                pushNotificationHelper.checkPermission(customerNumber) { }
            } else {
                pushNotificationHelper.requestPermission(customerNumber) { }
            }
        }
    }

    fun updateResidentialAddress(useCache: Boolean = false) {
        // Same cache rule as updatePaymentAccounts: it skips only when useCache is set and an
        // address is held.
        if (useCache && _residentialAddress.value == null || !useCache) {
            viewModelScope.launch {
                customerRepository.fetchResidentialAddress { response ->
                    _residentialAddress.postValue(response.data)
                }
            }
        }
    }

    fun clearWidget() {
        widgetManager.clear()
    }

    fun clearCustomerCache() {
        customerRepository.clearPreferences()
    }

    /** Title of the current tab or detail page, for the toolbar. */
    val toolbarTitle = MutableLiveData<String>()

    /** Texts for the snackbar of the screen that holds this view model. */
    val errorMessages: MutableLiveData<String> = SingleLiveEvent()

    /** The online inbox can be opened only when the customer has activated it. */
    val inboxAvailable: LiveData<Boolean> = _customer.map(IsAvailablePredicate)

    /** Unread documents of the online inbox; null until the inbox was read. */
    val unreadMessageCount = MutableLiveData<Int?>()

    /**
     * The billing accounts the customer's contracts are billed on. One of them gives the single
     * invoice page, two or more the invoice list.
     */
    val billingAccounts: LiveData<List<PhoneNumbersByBillingId>> = _customer.map { ListExtractor(it) ?: emptyList() }

    /** The phone numbers of the customer's contracts, in contract order, and how many there are. */
    val contractNames: LiveData<List<String?>> = _customer.map(NameListExtractor)
    /**
     * 0 when there is no customer or no product list.
     */
    val contractCount: LiveData<Int> = _customer.map(CountExtractor)
    /**
     * Empty, never null, when there is no customer.
     */
    val uniqueProducts: LiveData<List<ProductInfo>> = _customer.map(SafeListExtractor)

    /**
     * Posted, so a tab index requested from any thread reaches observers on the main thread.
     */
    private val _tabToSelect: MutableLiveData<Int?> = SingleLiveEvent()
    /** A tab the dashboard is asked to show, by its DashboardTab ordinal. */
    val tabToSelect: LiveData<Int?> = _tabToSelect

    /** True while a detail page covers the tabs; detailTitle is then the toolbar title. */
    val detailMode = MutableLiveData(false)
    /**
     * Set together with detailMode by showDetail.
     */
    val detailTitle = MutableLiveData<String?>()

    /** The maintenance box shows while the last failure is the backend's maintenance answer. */
    val isMaintenanceVisible: LiveData<Boolean> = error.map { it?.isMaintenanceException() == true }

    /** The no-network state, with its retry button, shows while the last failure is a missing connection. */
    val isNoNetworkVisible: LiveData<Boolean> = error.map { it is NoNetworkException }

    /** The payment account the my-data tab shows: the first of the customer's billing accounts. */
    val paymentAccount: LiveData<PaymentAccount?> = paymentAccounts.map { (it as? List<*>)?.firstOrNull() as? PaymentAccount }

    /** The residential address with the name it is addressed to, for the my-data tab. */
    val postalInformation: LiveData<PostalInformation?> = residentialAddress.map { it as? PostalInformation }

    /** The selected contract, for the my-data tab's binding. */
    val productInfo: LiveData<ProductInfo?> = selectedProduct

    /** The selected contract as the start tab lists it. */
    val contract: LiveData<ContractInfo?> = selectedProduct.map { it?.let(ContractInfo::of) }

    /** The selected contract's cashback attachment, opened from the cashback row of the contract tab. */
    val attachment: LiveData<Attachment?> = selectedProduct.map { product -> product?.attachments?.find { it.name == "Cashback" } }

    /** Which rows of the contract tab the selected contract fills; needs the customer for the successor's number. */
    val tariffInfoState: MediatorLiveData<TariffInfoViewState?> = MediatorLiveData<TariffInfoViewState?>().apply {
        fun update() {
            val product = selectedProduct.value
            val customerInfo = customer.value
            value = if (product != null && customerInfo != null) TariffInfoViewState(product, customerInfo) else null
        }
        addSource(selectedProduct) { update() }
        addSource(customer) { update() }
    }

    /**
     * The index is a DashboardTab ordinal; it is not checked against the number of tabs.
     */
    fun setSelectedTab(index: Int) {
        _tabToSelect.postValue(index)
    }

    fun setDetailMode(enabled: Boolean) {
        // Uses the value setter, so it must be called on the main thread.
        detailMode.value = enabled
    }

    fun showDetail(title: String?) {
        // The title is set before the mode, so observers that react to detailMode already read the
        // new title.
        detailTitle.value = title
        detailMode.value = true
    }

    /** Reads the unread count of the online inbox, when the customer has one. */
    fun refresh() {
        // Does nothing until the customer is known to have an active inbox.
        if (inboxAvailable.value != true) return
        viewModelScope.launch {
            // Asks for the first page of documents, which is page 0; the handler posts only the
            // unread count.
            customerRepository.fetchInboxDocuments(0, VersionResponseHandler(this@DashboardViewModel))
        }
    }

    /** Every return to the dashboard counts as one refresh for the hidden options. */
    fun refreshOnResume() {
        decrementPendingCancellation()
    }

    /** A handled push message is not shown again when the dashboard opens next time. */
    fun onPushNotificationHandled() {
        preferences.clearPushNotification()
    }

    fun onReviewFlowLaunched() {
        // Tracks the review flow with a fixed name and value, not with an AnalyticsEvent.
        analytics.track("in_app_review", "in_app_review")
    }

    fun onContractExtended() {
        // Dismissing first marks the contract as no longer extendable before the contract tab
        // reloads everything.
        dismissTerms()
        onCurrentTabChanged(DashboardTab.CONTRACT)
    }

    fun onProductOptionsChanged() {
        // Marking first keeps the changed options hidden during the reload that follows and for
        // the next refreshes.
        markPendingCancellation()
        onCurrentTabChanged(DashboardTab.START)
    }

    fun onAddressChanged() {
        // Loads without the cache, so the changed address replaces the held one.
        updateResidentialAddress()
    }

    private fun resetState() {
        // postValue lets these resets reach observers on a later main-thread pass, after the
        // current work.
        _invoices.postValue(null)
        _orders.postValue(null)
        _cashback.postValue(null)
    }

    // Collects the distinct first four characters of the invoice dates.
    object DistinctPrefixMapper : (List<Invoice>?) -> List<String> {

        override fun invoke(invoices: List<Invoice>?) = mapPrefixes(invoices)

        fun mapPrefixes(invoices: List<Invoice>?): List<String> {

            val rs = ArrayList<String>()

            // map is used only to walk the list; a null list gives an empty result.
            invoices?.map {
                val date = it.date
                val prefix = date.take(4)

                // The contains check keeps only the first occurrence of each prefix, so the order
                // follows the invoice order.
                if (!rs.contains(prefix))
                    rs.add(prefix)
            }

            // Returns a read-only copy of the collected prefixes.
            return rs.toList()
        }
    }

    object IsAvailablePredicate : (CustomerInfo?) -> Boolean {

        override fun invoke(ci: CustomerInfo?) = isAvailable(ci)

        /**
         * A null customer or a missing flag both count as no inbox.
         */
        fun isAvailable(ci: CustomerInfo?) = ci?.onlineInboxActive == true
    }

	private object ListExtractor : (CustomerInfo?) -> List<PhoneNumbersByBillingId>? {
		override fun invoke(cInfo: CustomerInfo?): List<PhoneNumbersByBillingId>? {
			// Elements of any other type are dropped; a null customer or a null account list gives
			// null, which billingAccounts turns into an empty list.
			return cInfo?.usedBillingAccounts?.filterIsInstance<PhoneNumbersByBillingId>()
		}
	}

	/**
	 * Despite its name, this handles the inbox answer: it publishes the number of unread
	 * documents.
	 */
	private class VersionResponseHandler(private val viewModel: DashboardViewModel) : (Resource<*>) -> Unit {

		override fun invoke(response: Resource<*>) {
			when (response.status) {
				ResultStatus.SUCCESS -> {
					// Data that is not an InboxInfo posts null, which means the same as an inbox
					// that has not been read.
					viewModel.unreadMessageCount.postValue((response.data as? InboxInfo)?.unread)
				}
				ResultStatus.ERROR -> {
					// Inbox failures use the shared error, so they can show the maintenance or
					// no-network state.
					viewModel.error.postValue(response.exception)
				}
				else -> {}
			}
		}
	}


	private object SafeListExtractor : (CustomerInfo?) -> List<ProductInfo> {
		override fun invoke(cInfo: CustomerInfo?): List<ProductInfo> {
			// No customer or no product list gives an empty list.
			return cInfo?.uniqueProducts ?: emptyList()
		}
	}

	private object NameListExtractor : (CustomerInfo?) -> List<String?> {
		override fun invoke(cInfo: CustomerInfo?): List<String?> {
			val products = cInfo?.uniqueProducts ?: return emptyList()
			// Sized to the product count, because each product adds exactly one entry, which may
			// be null.
			val itemListNames = ArrayList<String?>(products.size)
			for (productInfo in products) {
				itemListNames.add(productInfo.phoneNumber)
			}
			return itemListNames
		}
	}

	private object CountExtractor : (CustomerInfo?) -> Int {
		override fun invoke(cInfo: CustomerInfo?): Int {
			// Counts the same list that NameListExtractor walks, so the count matches the number
			// of names.
			return cInfo?.uniqueProducts?.size ?: 0
		}
	}
}
