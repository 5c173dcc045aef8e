/*
 * Loads the customer's orders once on creation and again on each refresh, and keeps them in one
 * private list. The two tab lists and the empty flag are derived from that list by status. loading
 * marks only the first load and refreshing a pull-to-refresh; both end on success and on error.
 */
package app.orders

import account.AccountRepository
import account.runOnMainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.billing2.Order
import app.billing2.OrderStatus
import app.res.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The orders screen's view model (shared by its two tabs): the customer's orders, split into the
 * ones in progress and the completed ones.
 */
class OrdersViewModel(private val accountRepository: AccountRepository) : BaseViewModel() {

    private val orders = MutableLiveData<List<Order>>()

    /**
     * Everything not COMPLETED counts as in progress: three orders with one COMPLETED give two
     * rows here and one in resolvedOrders.
     */
    val wipOrders: LiveData<List<Order>> = orders.map { list -> list.filter { it.status != OrderStatus.COMPLETED } }

    val resolvedOrders: LiveData<List<Order>> = orders.map { list -> list.filter { it.status == OrderStatus.COMPLETED } }

    /** Pull to refresh in progress. */
    val refreshing = MutableLiveData(false)

    /** True when there is no order in progress (the first tab's empty text). */
    val empty: LiveData<Boolean> = wipOrders.map { it.isEmpty() }

    /** True while the first load runs; the tabs are hidden meanwhile. */
    val liveData: LiveData<Boolean> get() = loading

    /**
     * Runs after the properties above are initialized, which load's callback relies on because it
     * writes orders and refreshing.
     */
    init {
        loading.value = true
        load()
    }

    fun refresh() {
        refreshing.value = true
        load()
    }

    private fun load() {
        viewModelScope.launch {
            accountRepository.fetchOrders { runOnMainThread {
                when (it.status) {
                    ResultStatus.SUCCESS -> {
                        // Entries that are not Order are dropped and null data becomes an empty
                        // list, so both tabs show empty instead of keeping old rows.
                        orders.value = (it.data as List<*>?)?.filterIsInstance<Order>() ?: emptyList()
                        loading.value = false
                        refreshing.value = false
                    }
                    ResultStatus.ERROR -> {
                        handleError(it.exception, it.errors)
                        loading.value = false
                        refreshing.value = false
                    }
                    else -> {}
                }
            } }
        }
    }
}
