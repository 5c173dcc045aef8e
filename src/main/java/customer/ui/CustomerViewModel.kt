/*
 * Exposes a customer's selected product and an export opt-in flow to a screen through LiveData. On
 * creation it fetches the customer from the repository into customerInfo. The product at the index
 * stored in DevicePrefs is picked from that data, and name and phone are mapped from it.
 * loadBirthdate asks for the opt-in date of that product and publishes it formatted as referral.
 * syncSelectedCustomer sets the export permission and publishes the result as done. Each
 * repository callback is moved to the main thread before values are set, and loading together with
 * referral drives saveEnabled.
 */
package customer.ui

import account.AccountRepository
import account.runOnMainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.billing2.CustomerInfo
import app.billing2.ProductInfo
import app.core.DevicePrefs
import app.core.toGermanDate
import app.res.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class CustomerViewModel(
    private val localCustomerRepository: AccountRepository,
    private val appPreferences: DevicePrefs
) : BaseViewModel() {

    private val _message = MutableLiveData<String?>()
    val message: LiveData<String?> = _message

    private val _hint = MutableLiveData<String?>()
    private val hint: LiveData<String?> = _hint

    private val _referral = MutableLiveData<String?>()
    val referral: LiveData<String?> = _referral

    private val _title = MutableLiveData<String?>()
    val title: LiveData<String?> = _title

    /** True once the export permission is granted (MNPOptActivity then closes). */
    private val _done = MutableLiveData<Boolean?>()
    val done: LiveData<Boolean?> = _done

    private val _customerInfo = MutableLiveData<CustomerInfo>()
    /**
     * distinctUntilChanged stops a fetch that returns an equal CustomerInfo from re-running
     * selectedCustomer and the maps built on it.
     */
    val customerInfo: LiveData<CustomerInfo> = _customerInfo.distinctUntilChanged()

    val customerName: LiveData<String?>

    val customerPhone: LiveData<String?>

    // Product at the index stored in the preferences, or null if the index is out of range
    val selectedCustomer: LiveData<ProductInfo?> = customerInfo.map { customerInfo ->
        val products = customerInfo.uniqueProducts
        // The preference index is read only when customerInfo emits, so changing the preference
        // alone does not update the selection; with two products and index 2, null is emitted.
        if (products != null && appPreferences.selectedProduct < products.size) {
            products[appPreferences.selectedProduct]
        } else {
            null
        }
    }

    /**
     * Until loading or referral emits, saveEnabled has no value; after that it is recomputed on
     * every change of either.
     */
    val saveEnabled = MediatorLiveData<Boolean>().apply {
        addSource(loading) { refreshSaveEnabled() }
        addSource(referral) { refreshSaveEnabled() }
    }

    /**
     * saveBtn should be enabled only if nothing is loading
     * and referral is not fetched from service yet.
     */
    private fun refreshSaveEnabled() {
        // Example: loading false and referral null gives true; once loadBirthdate publishes a
        // date, referral is non-null and this becomes false.
        saveEnabled.value = (loading.value != true) && referral.value == null
    }

    init {
        // customerName carries the product's termination date, not a name field.
        customerName = selectedCustomer.map {
            it?.productTerminationDate
        }
        customerPhone = selectedCustomer.map {
            it?.phoneNumber
        }

        viewModelScope.launch {
            loading.value = true
            // LiveData values may only be set on the main thread, hence runOnMainThread; a status
            // other than SUCCESS or ERROR leaves loading true.
            localCustomerRepository.fetchCustomer { runOnMainThread {
                when (it.status) {
                    ResultStatus.SUCCESS -> {
                        _customerInfo.value = it.data as CustomerInfo?
                        loading.value = false
                    }
                    ResultStatus.ERROR -> {
                        error.value = it.exception
                        loading.value = false
                    }
                    else -> {
                        // NO OP
                    }
                }
            } }
        }
    }

    fun syncSelectedCustomer() {
        viewModelScope.launch {
            // Returns silently when nothing is selected or the product has no id; this method
            // never sets loading to true.
            val customer = selectedCustomer.value ?: return@launch
            val id = customer.id ?: return@launch
            localCustomerRepository.setMnpExportPermission(id) { response -> runOnMainThread {
                when (response.status) {
                    ResultStatus.SUCCESS -> {
                        _done.value = response.data as Boolean?
                        loading.value = false
                    }
                    // On error loading is left unchanged.
                    ResultStatus.ERROR -> {
                        error.value = response.exception
                    }
                    else -> {
                        // NO OP
                    }
                }
            } }
        }
    }

    fun loadBirthdate(withDelay: Boolean) {
        loading.value = true
        viewModelScope.launch {
            // loading was set before launching, so each early return must reset it or saveEnabled
            // would stay false.
            val customer = selectedCustomer.value ?: run { loading.value = false; return@launch }
            val id = customer.id ?: run { loading.value = false; return@launch }
            if (withDelay) {
                // delay suspends the coroutine for three seconds without blocking the main thread.
                delay(3000L)
            }
            localCustomerRepository.checkMnpExportOptIn(id) { response -> runOnMainThread {
                when (response.status) {
                    ResultStatus.SUCCESS -> {
                        // A null date keeps referral null, so saveEnabled stays true.
                        _referral.value = (response.data as Date?)?.toGermanDate()
                        loading.value = false
                    }
                    ResultStatus.ERROR -> {
                        error.value = response.exception
                        loading.value = false
                    }
                    else -> {
                        // NO OP
                    }
                }
            } }
        }
    }
}
