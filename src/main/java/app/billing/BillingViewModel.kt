package app.billing

import account.AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.billing2.CustomerInfo
import app.billing2.Invoice
import app.graphql.ItemizedInvoiceQuery
import app.res.BaseViewModel
import kotlinx.coroutines.launch

/**
 * ViewModel for managing and providing billing data to UI components.
 *
 * This ViewModel handles loading itemized invoice data, product information, and billing details,
 * preparing the data for display in the UI.
 *
 * @param customerRepository The repository used to fetch customer and billing data.
 * @property productName LiveData for the product name associated with the invoice.
 * @property billingItem LiveData for the billing item information of the invoice.
 * @property items LiveData for the list of [BillingListItem] to be displayed in a list view.
 */
class BillingViewModel(
    private val customerRepository: AccountRepository
) : BaseViewModel() {

    private val productName = MutableLiveData<String?>()
    private val billingItem = MutableLiveData<String?>()
    private val sortOrder = MutableLiveData<SortOrder>()
    private val items = MutableLiveData<List<BillingListItem>>()
    private val productOptions = MutableLiveData<List<ProductOption>>(emptyList())
    /**
     * Starts as false, because productOptions starts as an empty list rather than null.
     */
    private val hasItems = productOptions.map(NonEmptyListMapper::isNonEmpty)

    val productOptionsLiveData: LiveData<List<ProductOption>> get() = productOptions

    /**
     * Builds a summary of the current product options.
     */
    fun getSelectionSummary(): String {
        // Each option extends the summary built so far, in list order; it is empty when there are
        // no options.
        return productOptions.value?.fold("") { summary, option ->
            option.appendSummary(summary)
        } ?: ""
    }

    fun getBillingItemLiveData(): LiveData<String?> = billingItem

    fun getItemsLiveData(): LiveData<List<BillingListItem>> = items

    fun getProductNameLiveData(): LiveData<String?> = productName

    fun getHasItemsLiveData(): LiveData<Boolean> = hasItems

    fun getSortOrderLiveData(): LiveData<SortOrder> = sortOrder

    /**
     * Loads invoice data, product information, and billing item details.
     *
     * @param sourcePhoneNumber The phone number associated with the product.
     * @param invoiceId The ID of the invoice to load.
     * @param productId The ID of the product to load.
     * @param billingAccountId The billing account whose invoices are searched for the billing item.
     */
    fun loadInvoice(
        sourcePhoneNumber: String,
        invoiceId: String,
        productId: String,
        billingAccountId: String
    ) {
        // Load invoice data
        viewModelScope.launch {
            // Resets the order before the load, because the loaded items are sorted by date
            // ascending to match.
            sortOrder.value = SortOrder.DATE_ASCENDING
            // A single loading row shows until the result arrives; the adapter maps isLoading to a
            // loading view.
            items.value = listOf(BillingListItem(isLoading = true))
            customerRepository.fetchItemizedInvoice(billingAccountId, invoiceId, productId) {
                val invoice = (it.data as? ItemizedInvoiceQuery.ItemizedInvoice)?.let(ItemizedInvoice::from)
                when (it.status) {
                    ResultStatus.SUCCESS -> {
                        val invoiceItems = invoice?.items
                        // A missing and an empty item list both become one empty row, so the list
                        // never shows nothing.
                        if (invoiceItems.isNullOrEmpty()) {
                            items.postValue(listOf(BillingListItem(isEmpty = true)))
                        } else {
                            items.postValue(invoiceItems.sortedBy { item ->
                                item.sortDate
                            })
                        }
                        // Options are replaced only when the result carries them, so earlier
                        // options stay otherwise.
                        invoice?.options?.let { options ->
                            productOptions.postValue(options)
                        }
                    }

                    // On error a single empty row replaces the loading row; the options stay as
                    // they were.
                    ResultStatus.ERROR -> {
                        items.postValue(listOf(BillingListItem(isEmpty = true)))
                    }

                    else -> {}
                }
            }
        }

        // Load product information
        loadProductName(productId)

        // Load billing item information
        loadBillingItem(billingAccountId, invoiceId)
    }

    fun sortItems(sortBy: SortOrder) {
        // Works on a copy so the LiveData list is never changed in place. With no list yet it
        // returns before the sort order is set.
        val sortedItems = items.value?.toMutableList() ?: return

        when (sortBy) {
            SortOrder.DATE_ASCENDING -> {
                // Lists of zero or one item are left in their order. sortBy is stable, so equal
                // dates keep their order.
                if (sortedItems.size > 1) sortedItems.sortBy { it.sortDate }
            }

            SortOrder.DATE_DESCENDING -> {
                if (sortedItems.size > 1) sortedItems.sortByDescending { it.sortDate }
            }

            SortOrder.AMOUNT_ASCENDING -> {
                // Amount, duration and target compare as text, so "10" sorts before "9".
                if (sortedItems.size > 1) sortedItems.sortBy { it.amountText }
            }

            SortOrder.AMOUNT_DESCENDING -> {
                if (sortedItems.size > 1) sortedItems.sortByDescending { it.amountText }
            }

            SortOrder.DURATION_ASCENDING -> {
                if (sortedItems.size > 1) sortedItems.sortBy { it.durationText }
            }

            SortOrder.DURATION_DESCENDING -> {
                if (sortedItems.size > 1) sortedItems.sortByDescending { it.durationText }
            }

            SortOrder.TARGET_ASCENDING -> {
                if (sortedItems.size > 1) sortedItems.sortBy { it.targetText }
            }

            SortOrder.TARGET_DESCENDING -> {
                if (sortedItems.size > 1) sortedItems.sortByDescending { it.targetText }
            }
        }

        // The list is set before the order, so observers of the order see the sorted list.
        items.value = sortedItems
        sortOrder.value = sortBy
    }

    /**
     * Loads the product name based on the provided product ID.
     *
     * @param id The ID of the product to load the name for.
     */
    private fun loadProductName(id: String) {
        viewModelScope.launch {
            // A null customer or no product with a matching id sets the name to null.
            customerRepository.fetchCustomer { response ->
                val product = (response.data as? CustomerInfo)?.uniqueProducts?.find { it.id == id }
                productName.postValue(product?.phoneNumber)
            }
        }
    }

    /**
     * Loads the billing item based on the provided billing account ID and invoice ID.
     *
     * @param billingAccountId The billing account whose invoices are fetched.
     * @param invoiceId The ID of the invoice to load the billing item for.
     */
    private fun loadBillingItem(billingAccountId: String, invoiceId: String) {
        viewModelScope.launch {
            try {
                customerRepository.fetchInvoicesForBillingId(billingAccountId) { result ->
                    when (result.status) {
                        ResultStatus.SUCCESS -> {
                            val invoice = (result.data as? List<*>)?.filterIsInstance<Invoice>()?.find { res ->
                                res.id == invoiceId
                            }
                            // When no invoice matches, the billing item keeps its previous value.
                            if (invoice != null) {
                                billingItem.postValue(invoice.date)
                            }
                        }

                        ResultStatus.ERROR -> {
                            error.postValue(result.exception)
                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // Only exceptions thrown while the fetch is launched land here; failures reported
                // through the callback go to error.
                billingItem.value = "---"
            }
        }
    }
}
