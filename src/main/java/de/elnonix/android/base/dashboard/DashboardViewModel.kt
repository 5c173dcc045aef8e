package de.elnonix.android.base.dashboard

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.api.Resource
import app.api.ResultStatus
import app.billing2.Attachment
import app.billing2.Cashback
import app.billing2.CustomerInfo
import app.billing2.Invoice
import app.billing2.PaymentAccount
import app.billing2.PostalInformation
import app.billing2.ProductInfo
import app.billing2.ProductOptionsCart
import app.fragment.ItemType
import app.fragment.ListItem
import app.res.BaseViewModel
import common.showError
import de.elnonix.android.apiclient.api.model.error.UnknownErrorException
import kotlinx.coroutines.launch

class DashboardViewModel : BaseViewModel() {


    /**
     * The Cashback value is ignored; every emission triggers a full cashback refresh.
     */
    class ProfileRefreshObserver(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (Cashback) -> Unit {

        override fun invoke(cashback: Cashback) {

            onResult(cashback)
        }

        fun onResult(@Suppress("UNUSED_PARAMETER") cashback: Cashback) {
            refreshCashback(liveData, viewModel)
        }
    }

    /**
     * The payload is ignored; any ProductInfo emission rebuilds the items from the view model's
     * current state.
     */
    class ItemsUpdateObserver(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (ProductInfo) -> Unit {

        override fun invoke(productInfo: ProductInfo) {

            onItemsUpdated(productInfo)
        }

        fun onItemsUpdated(@Suppress("UNUSED_PARAMETER") productInfo: ProductInfo) {
            refreshItems(liveData, viewModel)
        }
    }

    class BooleanFlagObserver(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (Boolean) -> Unit {

        override fun invoke(f: Boolean) {

            onFlagChanged(f)
        }

        fun onFlagChanged(@Suppress("UNUSED_PARAMETER") f: Boolean) {
            refreshItems(liveData, viewModel)
        }
    }

    /**
     * This observer reloads the items, unlike ItemsUpdateObserver, which only refreshes them.
     */
    class ItemsReloadObserver(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (ProductInfo) -> Unit {

        override fun invoke(productInfo: ProductInfo) {

            onItemsReloaded(productInfo)
        }

        fun onItemsReloaded(@Suppress("UNUSED_PARAMETER") productInfo: ProductInfo) {
            reloadItems(liveData, viewModel)
        }
    }

    /**
     * Any exception triggers the same reload as a product emission; the exception itself is not
     * inspected.
     */
    class ErrorReloadObserver(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (Exception) -> Unit {

        override fun invoke(exception: Exception) {

            reloadItems(liveData, viewModel)
        }
    }

    object NonEmptyListPredicate : (List<*>?) -> Boolean {

        override fun invoke(l: List<*>?) = isNonEmpty(l)

        /**
         * A null list counts as empty.
         */
        fun isNonEmpty(l: List<*>?) = l != null && !l.isEmpty()
    }

    object NonNullExceptionPredicate : (Exception?) -> Boolean {

        override fun invoke(exception: Exception?) = isPresent(exception)

        fun isPresent(exception: Exception?) = exception != null
    }

    /**
     * The flag's value is ignored; every change triggers a status refresh.
     */
    class BooleanToggleObserver(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (Boolean) -> Unit {

        override fun invoke(b: Boolean) {

            onToggled(b)
        }

        fun onToggled(@Suppress("UNUSED_PARAMETER") b: Boolean) {
            refreshStatus(liveData, viewModel)
        }
    }

    class FetchResponseHandler(
        private val viewModel: DashboardViewModel,
        private val onSuccess: (String) -> Unit
    ) : (Resource<*>) -> Unit {

        class UnknownErrorDispatcher(
            private val viewModel: DashboardViewModel
        ) : () -> Unit {

            override fun invoke() {

                dispatch()
            }

            fun dispatch() {
                viewModel.errorState.value = UnknownErrorException()
            }
        }

        override fun invoke(response: Resource<*>) {

            when (response.status) {

                // Success with null data is treated as an unknown error, and onSuccess is not
                // called.
                ResultStatus.SUCCESS -> {
                    (response.data as String?)?.apply { onSuccess(this) } ?: UnknownErrorDispatcher(viewModel)()
                    // Loading is cleared only for SUCCESS and ERROR; any other status leaves the
                    // loading flag as it was.
                    viewModel.paymentLoadingState.value = false
                }
                ResultStatus.ERROR -> {
                    viewModel.paymentLoadingState.value = false
                    viewModel.errorState.value = response.exception
                }
                else -> {
                }
            }
        }
    }

    /**
     * The customer info is ignored; every emission triggers a status refresh.
     */
    class OrderUpdateObserver(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (CustomerInfo) -> Unit {

        override fun invoke(customerInfo: CustomerInfo) {

            onOrderUpdated(customerInfo)
        }

        fun onOrderUpdated(@Suppress("UNUSED_PARAMETER") customerInfo: CustomerInfo) {
            refreshStatus(liveData, viewModel)
        }
    }

    class DetailResponseHandler(
        private val viewModel: DashboardViewModel
    ) : (Resource<*>) -> Unit {

        override fun invoke(response: Resource<*>) {

            when (response.status) {

                // Null data on success stores a null list rather than keeping the old accounts.
                ResultStatus.SUCCESS ->
                    viewModel.paymentAccountsState.value = response.data as List<PaymentAccount>?
                ResultStatus.ERROR ->
                    viewModel.showError(response.exception, emptyList())
                else ->
                    return
            }

            // Only SUCCESS and ERROR reach this line, because other statuses return early, so the
            // action stays in progress until a final result arrives.
            viewModel.actionInProgressState.value = false
        }
    }

    /**
     * The payload is ignored; every emission triggers a payment refresh.
     */
    class PaymentUpdateObserver(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (ProductInfo) -> Unit {

        override fun invoke(productInfo: ProductInfo) {

            onPaymentUpdated(productInfo)
        }

        fun onPaymentUpdated(@Suppress("UNUSED_PARAMETER") productInfo: ProductInfo) {
            refreshPayments(liveData, viewModel)
        }
    }

    class BooleanPaymentObserver(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (Boolean) -> Unit {

        override fun invoke(f: Boolean) {

            onPaymentFlagChanged(f)
        }

        fun onPaymentFlagChanged(@Suppress("UNUSED_PARAMETER") f: Boolean) {
            refreshPayments(liveData, viewModel)
        }
    }

    class ResponseLiveDataHandler(
        private val viewModel: DashboardViewModel
    ) : (Resource<*>) -> Unit {

        override fun invoke(response: Resource<*>) {

            when (response.status) {

                // Any status other than SUCCESS or ERROR leaves both states untouched.
                ResultStatus.SUCCESS ->
                    this.viewModel.contractDetailsState.value = response.data
                ResultStatus.ERROR ->
                    this.viewModel.errorState.value = response.exception
                else ->
                    return
            }
        }
    }

    class CashbackOptionFinder(
        private val viewModel: DashboardViewModel
    ) : (Resource<*>) -> Unit {

        override fun invoke(response: Resource<*>) {

            when (response.status) {

                // Only an attachment whose name is exactly "Cashback" matches, and the first match
                // wins; no match or null data stores null.
                ResultStatus.SUCCESS ->
                    @Suppress("UNCHECKED_CAST")
                    viewModel.contractDetails.value =
                            (response.data as List<Attachment>?)?.find {
                                it.name == "Cashback"
                            }
                else ->
                    return
            }
        }
    }

    /**
     * Errors trigger the same payment refresh as successful emissions.
     */
    class PaymentErrorObserver(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (Exception) -> Unit {

        override fun invoke(exception: Exception) {

            refreshPayments(liveData, viewModel)
        }
    }

    class ProductResponseHandler(
        private val viewModel: DashboardViewModel,
        private val hideEmpty: Boolean
    ) : (Resource<*>) -> Unit {

        override fun invoke(response: Resource<*>) {

            when (response.status) {

                ResultStatus.SUCCESS -> {
                    response.data.let {
                        val cart = it as (ProductOptionsCart?)
                        // The selected product id is stored before the coroutine starts, even when
                        // the cart is null.
                        storeSelectedProductId(viewModel, cart?.id)
                        val selIdx = viewModel.invoiceIndexState.selectedIndex
                        // selIdx was read before the coroutine started, while unqSelected is read
                        // inside it, so the header and the provider options can come from
                        // different selections if the index changes in between.
                        viewModel.viewModelScope.launch {
                            // If customer info or its uniqueProducts is null, the coroutine
                            // returns and listItems and emptyState keep their previous values.
                            val uniqueProd =
                                viewModel.accountRepository.fetchCustomerInfo(false)?.uniqueProducts ?: return@launch
                            val unqSelected = viewModel.invoiceIndexState.selectedIndex
                            val fetchInfo = viewModel.accountRepository.fetchCustomerInfo(false)
                            val providerOptions =
                                fetchInfo
                                    ?.uniqueProducts?.getOrNull(index = unqSelected)?.providerOptions ?: emptyList()

                            val providers = providerOptions.map { providerOption ->
                                ListItem(ItemType.PROVIDER_OPTION, providerOption = providerOption)
                            }

                            val productOptions = cart?.options ?: emptyList()

                            val products = productOptions.map { productOption ->
                                ListItem(ItemType.PRODUCT_OPTION, productOption = productOption)
                            }

                            val sum =
                                arrayListOf<ListItem>().apply {
                                    // When the index captured before launch is out of range, the
                                    // header falls back to "-" instead of failing.
                                    val title =
                                        uniqueProd.getOrNull(index = selIdx)?.phoneNumber ?: "-"

                                    // The header always goes first, then product options, then
                                    // provider options, so the list is never empty here.
                                    add(ListItem(ItemType.HEADER, header = title))
                                    addAll(products)
                                    addAll(providers)
                                }

                            viewModel.listItems.value = sum
                            // Because the header is always added, sum is never empty and this
                            // always equals !hideEmpty.
                            viewModel.emptyState.value = sum.isNotEmpty() && !hideEmpty
                        }
                    }
                }
                // A failed product load sets only errorState; the list and empty state are left
                // unchanged.
                ResultStatus.ERROR ->
                    viewModel.errorState.value = response.exception
                else ->
                    return
            }
        }
    }

    object NonNullResultPredicate : (PostalInformation?) -> Boolean {

        override fun invoke(postalInformation: PostalInformation?) = isNotNull(postalInformation)

        fun isNotNull(postalInformation: PostalInformation?) = postalInformation != null
    }

    // Collects the distinct first four characters of the invoice dates.
    object DistinctPrefixMapper : (List<Invoice>?) -> List<String> {

        override fun invoke(invoices: List<Invoice>?) = mapPrefixes(invoices)

        /**
         * Prefixes keep the order in which they first appear. For example, dates starting "ABCD",
         * "ABCD", "WXYZ" give ["ABCD", "WXYZ"]. A null list gives an empty result, and dates
         * shorter than four characters are kept whole.
         */
        fun mapPrefixes(invoices: List<Invoice>?): List<String> {

            val rs = ArrayList<String>()

            // map is used only for its side effects; its result is discarded.
            invoices?.map {
                val date = it.date
                val prefix = date.take(4)

                if (!rs.contains(prefix))
                    rs.add(prefix)
            }

            // Returns a read-only copy, so later changes to rs are not visible to callers.
            return rs.toList()
        }
    }

    object NonNullUnitPredicate : (PaymentAccount?) -> Boolean {
        override fun invoke(u: PaymentAccount?) = isNotNull(u)

        fun isNotNull(u: PaymentAccount?) = u != null
    }

    /**
     * The flag's value is ignored; every change triggers a loading refresh.
     */
    class BooleanLoadingObserver(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (Boolean) -> Unit {

        override fun invoke(f: Boolean) {
            onLoadingChanged(f)
        }

        fun onLoadingChanged(@Suppress("UNUSED_PARAMETER") f: Boolean) {
            refreshLoading(liveData, viewModel)
        }
    }

    /**
     * The flag's value is ignored; every change triggers an empty-state refresh.
     */
    class BooleanEmptyObserver(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (Boolean) -> Unit {

        override fun invoke(f: Boolean) {
            onEmptyChanged(f)
        }

        fun onEmptyChanged(@Suppress("UNUSED_PARAMETER") f: Boolean) {
            refreshEmpty(liveData, viewModel)
        }
    }

    class BooleanLoadingObserver2(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (Boolean) -> Unit {

        override fun invoke(f: Boolean) {
            onLoadingChanged(f)
        }

        fun onLoadingChanged(@Suppress("UNUSED_PARAMETER") f: Boolean) {
            refreshLoading(liveData, viewModel)
        }
    }

    class BooleanEmptyObserver2(
        private val liveData: MediatorLiveData<Any?>,
        private val viewModel: DashboardViewModel
    ) : (Boolean) -> Unit {

        override fun invoke(f: Boolean) {
            onEmptyChanged(f)
        }

        fun onEmptyChanged(@Suppress("UNUSED_PARAMETER") f: Boolean) {
            refreshEmpty(liveData, viewModel)
        }
    }

    object IsAvailablePredicate : (CustomerInfo?) -> Boolean {

        override fun invoke(ci: CustomerInfo?) = isAvailable(ci)

        /**
         * A null customer, or a null onlineInboxActive value, counts as not available.
         */
        fun isAvailable(ci: CustomerInfo?) = ci?.onlineInboxActive == true
    }
}
