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
import analytics.AnalyticsEvent
import analytics.Tracker
import app.config.AppConfig
import config.AppConfigRepository
import events.ConsumptionInfoEvent
import events.CostDetailsEvent
import events.RefreshEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.billing2.Cashback
import app.billing2.CustomerInfo
import app.billing2.Invoice
import app.billing2.ProductInfo
import app.billing2.ProductOptionsCart
import resource.Status
import selection.ProductSelection
import app.api.model.CustomerProductState
import widget.WidgetManager

abstract class DashboardViewModel(
    localCustomerRepository: AccountRepository,
    appPreferences: DevicePrefs,
    appConfigRepository: AppConfigRepository,
    firebaseAnalytics: Tracker,
    widgetManager: WidgetManager,
    pushNotificationHelper: PermissionManager
) : BaseViewModel() {

    private var cachedCustomerId: String? = null
    private val customerRepository: AccountRepository = localCustomerRepository
    private val preferences: DevicePrefs = appPreferences
    private val analytics: Tracker = firebaseAnalytics
    private val widgetManager: WidgetManager = widgetManager
    private val pushNotificationHelper: PermissionManager = pushNotificationHelper
    val appConfig: StateFlow<AppConfig> = appConfigRepository.default()

    var currentTab: Int = DashboardFragment.DashboardTab.START.ordinal
        private set

    private val _contractDetails = MutableLiveData<Any?>()
    val contractDetails: LiveData<Any?> = _contractDetails
    val hasContractDetails: LiveData<Boolean> = contractDetails.map { it != null }

    private val _paymentAccounts = MutableLiveData<Any?>()
    val paymentAccounts: LiveData<Any?> = _paymentAccounts

    private val _cashback = MutableLiveData<Cashback?>()
    val cashback: LiveData<Cashback?> = _cashback

    private val _orders = MutableLiveData<Any?>()
    val orders: LiveData<Any?> = _orders

    val bookableProducts: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>().apply {
        value = emptyList()
    }

    private val _contractExtensionDismissed = MutableLiveData<Boolean>()
    private val _isCustomerLoading = MutableLiveData<Boolean>()
    private val _isDetailsLoading = MutableLiveData<Boolean>()
    private val _isProductActive = MutableLiveData<Boolean>()
    private val _contractExtensionUrl = MutableLiveData<String?>()

    protected val bookableProductOptions: MutableLiveData<ProductOptionsCart?> = MutableLiveData()

    // Product id -> number of refreshes during which the options of that product stay hidden
    private val _pendingActions = MutableLiveData<MutableMap<String, Int>>().apply {
        value = LinkedHashMap()
    }

    /**
     * distinctUntilChanged stops a re-emitted identical index from triggering another reload
     * through selectedProduct.
     */
    val selectedProductIndex: LiveData<Int> = appPreferences.getSelectedProductIndex().distinctUntilChanged()

    private val _isWidgetVisible = MutableLiveData(false)
    private val _searchValue = MutableLiveData<String>()
    private val _selectedInvoiceIndex: MutableLiveData<Int> = SingleLiveEvent()
    private val _navigationEvent: MutableLiveData<Any?> = SingleLiveEvent()

    private val _customer = MutableLiveData<CustomerInfo?>()
    val customer: LiveData<CustomerInfo?> = _customer.distinctUntilChanged()
    val hasError: LiveData<Boolean> = error.map { it != null }
    val hasMultipleProducts: LiveData<Boolean> = _customer.map { (it?.products?.size ?: 0) > 1 }
    val customerNumber: LiveData<String?> = _customer.map { it?.customerNumber }
    val hasProducts: LiveData<Boolean> = _customer.map { !it?.products.isNullOrEmpty() }
    val showOptionalInvoices: LiveData<Boolean> = _customer.map { it?.customerNumber != null }

    private val _residentialAddress = MutableLiveData<Any?>()
    val residentialAddress: LiveData<Any?> = _residentialAddress
    val hasResidentialAddress: LiveData<Boolean> = residentialAddress.map { it != null }

    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    val products: LiveData<List<ProductInfo>?> = _customer.map { it?.products }

    private val _isInvoicesLoading = MutableLiveData<Boolean>()
    val isInvoicesLoading: LiveData<Boolean> = _isInvoicesLoading

    private val _invoices = MutableLiveData<List<Invoice>?>()
    private val _selectedYearIndex = MutableLiveData(0)
    val selectedYearIndex: LiveData<Int> = _selectedYearIndex.distinctUntilChanged()
    val invoiceYears: LiveData<List<String>?> = _invoices.map { invoices ->
        invoices?.map { it.date.take(4) }?.distinct()
    }

    private val _isContractExtensionLoading = MutableLiveData(false)
    val isContractExtensionLoading: LiveData<Boolean> = _isContractExtensionLoading

    val filteredInvoices: LiveData<List<Invoice>?> = MediatorLiveData<List<Invoice>?>().apply {
        fun update() {
            val index = _selectedYearIndex.value ?: return
            if (invoiceYears.value?.isNotEmpty() == true) {
                // The index must be within the range of invoiceYears, because this uses get and
                // not getOrNull.
                invoiceYears.value?.get(index)?.let { year ->
                    value = _invoices.value?.filter { it.date.contains(year) }
                }
            }
        }
        addSource(invoiceYears) { update() }
        addSource(_invoices) { update() }
        addSource(_selectedYearIndex) { update() }
    }

    open val isLoading: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            value = _isDetailsLoading.value == true || _isCustomerLoading.value == true
        }
        addSource(_isCustomerLoading) { update() }
        addSource(_isDetailsLoading) { update() }
    }

    val selectedProduct: MediatorLiveData<ProductInfo?> = MediatorLiveData<ProductInfo?>().apply {
        fun update() {
            // With no customer or no product list, the previous selection is kept instead of being
            // cleared.
            val products = customer.value?.products ?: return
            val index = selectedProductIndex.value ?: 0
            value = products.getOrNull(index)
            // Each time the selection resolves to a product, its contract status and product data
            // are reloaded and the analytics user properties are rewritten. A change of customer
            // or index therefore always triggers new requests.
            value?.let { product ->
                updateContractStatus(product.id, product.isContractExtensionAllowed)
                loadProductData(product.id)
                analytics.setUserProperty("network", product.network)
                analytics.setUserProperty("term", product.term)
                analytics.setUserProperty(
                    "cancellation_status",
                    if (product.isCancelled) "gek\u00fcndigt" else "ungek\u00fcndigt"
                )
                analytics.setUserProperty("vvl_capable", product.isContractExtensionAllowed.toString())
                analytics.setUserProperty("advertising_class", "---")
            }
            // A null product counts as active here, because null matches neither terminated state.
            // showActiveContent still stays false in that case, since showContent requires a
            // selected product.
            _isProductActive.postValue(
                value?.state != CustomerProductState.PENDING_TERMINATE &&
                    value?.state != CustomerProductState.TERMINATED
            )
        }
        addSource(customer) { update() }
        addSource(selectedProductIndex) { update() }
    }

    val showContent: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            value = error.value == null && selectedProduct.value != null
        }
        addSource(selectedProduct) { update() }
        addSource(error) { update() }
    }

    val hasNoInvoices: LiveData<Boolean> = filteredInvoices.map { it.isNullOrEmpty() }

    val showActiveContent: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            value = showContent.value == true && _isProductActive.value == true
        }
        addSource(showContent) { update() }
        addSource(_isProductActive) { update() }
    }

    val showLoadingPlaceholder: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // The placeholder appears only while nothing has loaded yet. Later reloads keep the
            // existing customer visible.
            value = loading.value == true && _customer.value == null
        }
        addSource(loading) { update() }
        addSource(_customer) { update() }
    }

    val showEmptyState: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // The check compares to false rather than testing for "not true". The empty state
            // therefore stays hidden until showLoadingPlaceholder has produced a value.
            value = error.value == null && selectedProduct.value == null &&
                showLoadingPlaceholder.value == false
        }
        addSource(selectedProduct) { update() }
        addSource(showLoadingPlaceholder) { update() }
        addSource(error) { update() }
    }

    val showCashback: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            value = !selectedProduct.value?.cashbacks.isNullOrEmpty() ||
                cashback.value?.isAvailable == true
        }
        addSource(selectedProduct) { update() }
        addSource(cashback) { update() }
    }

    init {
        loadCustomer()
        // The repository cache is cleared in the same step as loadCustomer, which only launches
        // the fetch as a coroutine.
        localCustomerRepository.clearCustomerCache()
    }

    val showBookableOptions: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // With no selected product, the empty id matches no pending entry.
            val productId = selectedProduct.value?.id ?: ""
            // Options stay hidden while the product has a pending counter or is cancelled.
            // Otherwise they show when something is booked or bookable.
            value = if (_pendingActions.value?.containsKey(productId) != true &&
                selectedProduct.value?.state != CustomerProductState.CANCELLED
            ) {
                val options = bookableProductOptions.value?.options ?: emptyList()
                val bookedOptions = selectedProduct.value?.bookedOptions ?: emptyList()
                bookedOptions.isNotEmpty() || options.isNotEmpty()
            } else {
                false
            }
        }
        addSource(selectedProduct) { update() }
        addSource(bookableProductOptions) { update() }
        addSource(_pendingActions) { update() }
        // This reacts to the raw preference as well as to the distinct index, so every write of
        // the index recomputes the flag.
        addSource(appPreferences.getSelectedProductIndex()) { update() }
    }

    val showBookableOptionsHint: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // The hint is shown only alongside the options and only when a contract extension is
            // not allowed.
            value = showBookableOptions.value == true &&
                selectedProduct.value?.isContractExtensionAllowed != true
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
            _isCustomerLoading.postValue(true)
            customerRepository.fetchCustomer { response ->
                if (response.status == Status.SUCCESS) {
                    cachedCustomerId = response.data?.customerNumber
                    _customer.postValue(response.data)
                } else {
                    mutableError.postValue(response.error)
                }
                _isCustomerLoading.postValue(false)
            }
        }
    }

    private suspend fun loadInvoices(billingId: String) {
        _isInvoicesLoading.postValue(true)
        customerRepository.fetchInvoicesForBillingId(billingId) { response ->
            when (response.status) {
                Status.SUCCESS -> _invoices.postValue(response.data)
                // Only SUCCESS and ERROR clear the loading flag. Any other status returns before
                // the flag is reset, so a later final response clears it.
                Status.ERROR -> mutableError.postValue(response.error)
                else -> return@fetchInvoicesForBillingId
            }
            _isInvoicesLoading.postValue(false)
        }
    }

    // Counts down until the rating dialog is due and then restarts with twice the configured count
    fun showRateDialogIfNeeded(shouldBeShown: () -> Unit) {
        val config = appConfig.value
        // Nothing is counted while rating is disabled or after the user has dismissed the dialog.
        if (config.rating().canShow() && !preferences.isRatingDialogDismissed()) {
            // A stored count of -1 means no countdown has started yet, so it begins from the
            // configured count. With a count of 3, the first call stores 2 and the second stores
            // 1. The third call reaches 0, shows the dialog and stores 6 for the next round.
            var remaining = if (preferences.getRatingDialogCount() == -1) {
                config.rating().count()
            } else {
                preferences.getRatingDialogCount()
            }
            remaining -= 1
            if (remaining <= 0) {
                // The next interval is twice the configured count, not twice the previous
                // interval, so every interval after the first is the same length.
                preferences.setRatingDialogCount(config.rating().count() * 2)
                shouldBeShown()
            } else {
                preferences.setRatingDialogCount(remaining)
            }
        }
    }

    fun onTabSelected(tab: TabLayout.Tab, title: String) {
        currentTab = tab.position
        toolbarTitle.postValue(title)

        when (currentTab) {
            // Tab positions 0 and 1 load options from the cache, and tab 3 loads address and
            // payment accounts from the cache. Tab 2 loads invoices only when the customer has
            // exactly one product.
            0, 1 -> updateBookableProductOptions(true)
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
        widgetManager.clear()
        // The widget is cleared before the new index is stored, and the data circle angle restarts
        // at 0 for the new product.
        preferences.setSelectedProduct(index)
        preferences.setLastDataCircleAngle(0)
    }

    fun setWidgetVisible(visible: Boolean) {
        _isWidgetVisible.postValue(visible)
    }

    fun onCurrentTabChanged(currentTab: DashboardFragment.DashboardTab) {
        _isRefreshing.postValue(true)
        clearError()
        // The state is reset before loadCustomer, so the fresh customer response is posted after
        // the reset.
        resetState()
        trackEvent(RefreshEvent)
        loadCustomer()

        when (currentTab) {
            DashboardFragment.DashboardTab.START, DashboardFragment.DashboardTab.CONTRACT -> {
                updateBookableProductOptions()
            }

            // Invoices load here only for a single product. With several products, updateInvoices
            // is expected to be called with an explicit customer number.
            DashboardFragment.DashboardTab.BILLS -> if (products.value?.size == 1) {
                updateInvoices()
            }

            DashboardFragment.DashboardTab.MYDATA -> {
                updateResidentialAddress()
                updatePaymentAccounts()
            }
        }

        loadOptionalInvoices()
        // The loads above only launch coroutines, so the refreshing flag is cleared at once and
        // does not wait for their results.
        _isRefreshing.postValue(false)
    }

    fun loadOptionalInvoices() {
        // Nothing is fetched until a customer with a customer number has been loaded, because
        // showOptionalInvoices depends on that number.
        if (showOptionalInvoices.value == true) {
            viewModelScope.launch {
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
        // A product without an entry is treated as 0, so it falls to -1 and any stray entry is
        // removed.
        var count = countersMap[id] ?: 0
        count -= 1
        // The map is changed in place without posting it, so showBookableOptions only sees the new
        // count at its next update.
        if (count <= 0) {
            countersMap.remove(id)
        } else {
            countersMap[id] = count
        }
    }

    fun dismissTerms() {
        // This changes the product object in place. selectedProduct emits nothing new, so the
        // dismissal is signalled through _contractExtensionDismissed.
        selectedProduct.value?.isContractExtensionAllowed = false
        _contractExtensionDismissed.postValue(true)
    }

    fun markPendingCancellation() {
        val product = selectedProduct.value ?: return
        val id = product.id ?: return
        // When no map exists yet, a new one is created here and then posted, so later decrements
        // have a map to work on.
        val map = _pendingActions.value ?: LinkedHashMap()
        // This hides the options of this product for 5 refreshes. decrementPendingCancellation
        // lowers the counter and drops the entry once it reaches 0.
        map[id] = 5
        _pendingActions.postValue(map)
    }

    fun setSelectedInvoiceIndex(position: Int) {
        _selectedInvoiceIndex.postValue(position)
    }

    fun fetchContractExtensionUrl(id: String? = null, onSuccess: (String?) -> Unit) {
        viewModelScope.launch {
            _isContractExtensionLoading.postValue(true)
            // An explicit id takes precedence over the selected product's id. Without a selected
            // product, no request is made and an UnknownErrorException is posted instead.
            selectedProduct.value?.let { product ->
                customerRepository.selectContractExtensionEecc(id ?: product.id) { response ->
                    _isContractExtensionLoading.postValue(false)
                    if (response.status == Status.SUCCESS) {
                        _contractExtensionUrl.postValue(response.data)
                        onSuccess(response.data)
                    } else {
                        mutableError.postValue(response.error)
                    }
                }
            } ?: mutableError.postValue(UnknownErrorException())
        }
    }

    fun refreshPreferences() {
        preferences.setPrefillLogin(true)
    }

    fun loadProductData(selectedProductId: String) {
        viewModelScope.launch {
            customerRepository.fetchCashback(selectedProductId) { response ->
                _cashback.postValue(response.data)
            }
            // Orders are fetched only while none are held, so they load once per view model.
            // Cashback is refetched for every product.
            if (_orders.value == null) {
                customerRepository.fetchOrders { response ->
                    _orders.postValue(response.data)
                }
            }
        }
    }

    fun updateContractStatus(id: String, isContractExtensionAllowed: Boolean) {
        viewModelScope.launch {
            customerRepository.fetchBillingAccountsWithPaymentMethods(id) { response ->
                if (response.status == Status.SUCCESS) {
                    _contractDetails.postValue(response.data)
                } else if (isContractExtensionAllowed) {
                    mutableError.postValue(response.error)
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
        selectedProduct(this.selectedProduct.value)
    }

    fun showCostDetails() {
        trackEvent(CostDetailsEvent, "Kosten-Details")
    }

    abstract fun updateBookableProductOptions(useCache: Boolean = false)

    fun updateInvoices(customerNumber: String? = null, useCache: Boolean = false) {
        viewModelScope.launch {
            // When the cache is used and invoices are already held, nothing is reloaded.
            if (useCache && _invoices.value != null) return@launch
            // Without an explicit number, the loaded customer's number is used, and an empty
            // string when there is none.
            loadInvoices(customerNumber ?: customer.value?.customerNumber.orEmpty())
        }
    }

    fun updatePaymentAccounts(useCache: Boolean = false) {
        // This fetches when the cache is bypassed, or when the cache is requested but nothing is
        // held yet.
        if (useCache && _paymentAccounts.value == null || !useCache) {
            viewModelScope.launch {
                customerRepository.fetchCreditInstitution { response ->
                    _paymentAccounts.postValue(response.data)
                }
            }
        }
    }

    fun updatePushRegistration() {
        viewModelScope.launch {
            // Registration is skipped when the repository holds no customer number.
            val customerNumber = customerRepository.getCustomer()?.customerNumber ?: return@launch
            // Both the system notification setting and the app preference must be on. Otherwise
            // the customer number is unregistered.
            if (pushNotificationHelper.areNotificationsEnabled() && preferences.isPushEnabled()) {
                pushNotificationHelper.register(customerNumber) { }
            } else {
                pushNotificationHelper.unregister(customerNumber) { }
            }
        }
    }

    fun updateResidentialAddress(useCache: Boolean = false) {
        // The same cache rule applies as for payment accounts: fetch when bypassing the cache or
        // when no address is held yet.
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
}
