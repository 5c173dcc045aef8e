/*
 * Holds the online inbox screen's state. loadCustomer runs from init and fetches the customer, and
 * the result is handed to the main thread through runOnMainThread; customer then stores it, and
 * contractsAvailable maps it to its inbox flag. performAction asks the repository to activate the
 * inbox, and a success sets activated. While attachmentUpdates is observed, it passes that value
 * on and reloads the customer. Both calls drive the inherited loading value that isLoading
 * exposes.
 */
package app.contract

import account.AccountRepository
import account.runOnMainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.billing2.CustomerInfo
import app.res.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The online inbox screen's view model: whether the customer's inbox is active (communication
 * type NOPOSTAL), and activating it once the user accepted its terms ([performAction]).
 */
class ContractCallback(private val repository: AccountRepository) : BaseViewModel() {

    /**
     * Null until the first successful fetch, so contractsAvailable stays null until then too.
     */
    private val customer = MutableLiveData<CustomerInfo?>()

    /** True when the inbox is active; false or null shows the not-subscribed page. */
    val contractsAvailable: LiveData<Boolean?> = customer.map { it?.onlineInboxActive }

    private val activated = MutableLiveData<Boolean>()

    /**
     * Reloads the customer after a successful activation, so [contractsAvailable] turns true; it
     * only does so while observed.
     */
    val attachmentUpdates: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(activated) { done ->
            value = done
            // A false value is passed on without reloading; only true triggers a new fetch.
            if (done) loadCustomer()
        }
    }

    /** The toolbar's progress bar (activity_online_inbox) reads this. */
    val isLoading: LiveData<Boolean> get() = loading

    init {
        loadCustomer()
    }

    fun isLoggedIn(): Boolean = repository.isLoggedIn

    private fun loadCustomer() {
        viewModelScope.launch {
            loading.value = true
            repository.fetchCustomer { runOnMainThread {
                // Statuses other than success and error leave loading on, so the progress bar
                // stays until the final result arrives.
                when (it.status) {
                    ResultStatus.SUCCESS -> {
                        customer.value = it.data as CustomerInfo?
                        loading.value = false
                    }
                    ResultStatus.ERROR -> {
                        handleError(it.exception, it.errors)
                        loading.value = false
                    }
                    else -> {
                        // cached value first, the network result follows
                    }
                }
            } }
        }
    }

    /** Activates the inbox (switches the customer to NOPOSTAL). */
    fun performAction() {
        viewModelScope.launch {
            loading.value = true
            repository.activateInbox { runOnMainThread {
                when (it.status) {
                    ResultStatus.SUCCESS -> activated.value = true
                    ResultStatus.ERROR -> handleError(it.exception, it.errors)
                    else -> {}
                }
                // Unlike loadCustomer, loading is cleared here for every status, including ones
                // that are neither success nor error.
                loading.value = false
            } }
        }
    }
}
