/*
 * Shows the customer's user name and runs account deactivation for a screen, reporting progress
 * through the inherited loading and error state and through one-shot success and save events.
 * Building the view model starts fetching customer info at once. deleteCustomer asks the
 * repository to deactivate the account and handles its callback on the main thread.
 */
package app.customer

import account.AccountRepository
import account.runOnMainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.core.Event
import app.res.BaseViewModel
import de.elnonix.android.apiclient.api.model.error.UnknownErrorException
import kotlinx.coroutines.launch

class AccountDeactivationViewModel(
    private val localCustomerRepository: AccountRepository
) : BaseViewModel() {

    /**
     * Holds null until loading finishes, and stays null when no customer info is returned.
     */
    private val customerMutable = MutableLiveData<String?>()
    val customer: LiveData<String?> = customerMutable

    private val saveStatusMutable = MutableLiveData<Event<Boolean>>()
    val saveStatus: LiveData<Event<Boolean>> = saveStatusMutable

    private val successMutable = MutableLiveData<Event<Boolean>>()
    val success: LiveData<Event<Boolean>> = successMutable

    init {
        loadCustomer()
    }

    private fun loadCustomer() {
        viewModelScope.launch {
            val customerInfo = localCustomerRepository.fetchCustomerInfo()
            customerMutable.value = customerInfo?.userName
        }
    }

    fun deleteCustomer() {
        viewModelScope.launch {
            try {
                loading.value = true
                // LiveData.value may only be set on the main thread, so the callback result is
                // handled there.
                localCustomerRepository.deactivateAccount { processing -> runOnMainThread {
                    when (processing.status) {
                        // Only an explicit "true" from the backend counts as a successful deactivation
                        ResultStatus.SUCCESS -> if (processing.data == true)
                            successMutable.value = Event(true)
                        else
                            error.value = UnknownErrorException()
                        ResultStatus.ERROR -> error.value = processing.exception
                        else -> { /* no-op */ }
                    }
                } }
            } catch (exception: Exception) {
                error.value = exception
            } finally {
                // Runs once the deactivateAccount call returns or throws, independent of when its
                // callback reports.
                loading.value = false
            }
        }
    }

    fun markSaved() {
        // Only this method writes saveStatus, wrapping true in a new Event on each call.
        saveStatusMutable.value = Event(true)
    }
}
