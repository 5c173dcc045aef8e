/*
 * Drives a screen for booking product options on one customer contract. selectContract records the
 * contract id, fetches customer info, finds that contract, loads its bookable options cart and
 * publishes a list of header, product-option and provider-option items; the cart id becomes
 * bookingId, shared by every later repository call. selectOption and clearSelection feed
 * optionValid, which canSubmit combines with loading. submitBooking selects the option on the
 * cart, rebuilds the list from the returned cart and submits the change, while loadBookingDetails
 * deselects the option before submitting. Both need selectContract to have set bookingId first.
 */
package app.fragment

import account.AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.billing2.ProductOption
import app.billing2.ProductOptionsCart
import app.billing2.ProviderOption
import app.res.BaseViewModel
import de.elnonix.android.apiclient.api.model.error.DataOptionBookingException
import kotlinx.coroutines.launch

class BookingOptionsViewModel(
    private val repository: AccountRepository
) : BaseViewModel() {

    val selectedOption = MutableLiveData<ProductOption?>()
    private val optionValid = MutableLiveData<Boolean>().apply { value = false }
    /**
     * True only while nothing is loading and the chosen option is valid; it is recomputed whenever
     * either source emits.
     */
    val canSubmit = MediatorLiveData<Boolean>()
    val bookingSuccess = MutableLiveData<Boolean>()
    val loadError = MutableLiveData<Exception>()
    val optionsLoading = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<ListItem>>().apply { value = listOf() }
    private var bookingId: String? = null
    private var contractId = ""


    init {
        canSubmit.addSource(loading) { isLoading ->
            updateCanSubmit(canSubmit, this)
        }
        canSubmit.addSource(optionValid) { isValid ->
            updateCanSubmit(canSubmit, this)
        }
    }

    private fun updateCanSubmit(canSubmit: MediatorLiveData<Boolean>, viewModel: BookingOptionsViewModel) {
        val isLoading = viewModel.loading.value
        val isValid = viewModel.optionValid.value
        // A null loading value counts as not loading, while a null validity counts as invalid. For
        // example, loading null and optionValid true gives true, and loading true gives false
        // regardless of validity.
        canSubmit.value = !(isLoading == true) && isValid == true
    }

    /**
     * Submits the pending change for the current cart and does nothing when no cart id is known.
     */
    private fun loadOptions() {
        viewModelScope.launch {
            loading.postValue(true)
            bookingId?.let {
                repository.submitProductOptionsChange(it) {
                    when (it.status) {
                        ResultStatus.ERROR -> {
                            loading.postValue(false)
                            // Exceptions other than DataOptionBookingException, and a missing
                            // exception, are reported as a plain Exception.
                            loadError.postValue(it.exception as? DataOptionBookingException ?: Exception())
                            // load previous contract change data
                            selectContract(contractId)
                        }
                        ResultStatus.SUCCESS -> {
                            // Only a result of exactly true counts as booked; false or null also
                            // triggers the reload below.
                            val success = it.data == true
                            bookingSuccess.postValue(success)

                            if (!success) {
                                // load previous contract change data
                                selectContract(contractId)
                            }
                            loading.postValue(false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun selectContract(contractId: String) {

        viewModelScope.launch {
            // Stored before the fetch so that reloads after a failed booking go back to this same
            // contract.
            this@BookingOptionsViewModel.contractId = contractId
            optionsLoading.postValue(true)
            val loginResult = repository.fetchCustomerInfo()
            // If no contract matches the id, nothing is fetched and optionsLoading is reset to false.
            val contract = loginResult?.uniqueProducts?.find { it.id == contractId }
            if (contract == null) optionsLoading.postValue(false)

            contract?.let {
                try {
                    repository.fetchBookableProductOptions(it.id) { result ->
                        when (result.status) {
                            ResultStatus.SUCCESS -> {
                                // The cart id becomes bookingId for later select, deselect and
                                // submit calls; a null cart clears it.
                                val cart = result.data as ProductOptionsCart?
                                bookingId = cart?.id
                                viewModelScope.launch {
                                    // Entries that are not ProviderOption instances still produce
                                    // an item, with a null providerOption.
                                    val cartItems = (contract.providerOptions ?: listOf<Any?>()).map {
                                        ListItem(
                                            type = ItemType.PROVIDER_OPTION,
                                            providerOption = it as? ProviderOption
                                        )
                                    }
                                    val collect = (cart?.options ?: listOf()).map {
                                        ListItem(
                                            type = ItemType.PRODUCT_OPTION,
                                            productOption = it
                                        )
                                    }

                                    // The order is header, then cart product options, then
                                    // contract provider options. For example, a cart with 2
                                    // options and a contract with 1 provider option yields 4
                                    // items.
                                    items.postValue(listOf(ListItem(
                                        type = ItemType.HEADER,
                                        phoneNumber = contract.phoneNumber)
                                    ) + collect + cartItems)

                                    optionsLoading.postValue(false)
                                }
                            }
                            ResultStatus.ERROR -> {
                                error.postValue(result.exception)
                                optionsLoading.postValue(false)
                            }
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    // Handles exceptions thrown directly by the fetch call, as opposed to ERROR
                    // results delivered through the callback.
                    error.postValue(e)
                    optionsLoading.postValue(false)
                }
            }
        }
    }

    fun clearSelection() {
        selectedOption.postValue(null)
        optionValid.postValue(false)
    }

    fun selectOption(option: ProductOption) {
        selectedOption.postValue(option)
        // Valid when the option is inactive, or when isSelectable is exactly true. For example, an
        // active option with isSelectable null is invalid, and an inactive one is always valid.
        optionValid.postValue(!(option.isActive || option.isActive) || option.isSelectable == true)
    }

    fun submitBooking() {
        viewModelScope.launch {
            // Pairs the cart id with the selected option id; if either is null, nothing is sent.
            bookingId?.let {
                selectedOption.value?.id?.let { optionId -> it to optionId }
            }?.let {
                repository.selectProductOption(it.first, it.second) {
                    when (it.status) {
                        ResultStatus.SUCCESS -> {
                            // The returned cart refreshes the list before loadOptions submits the
                            // change.
                            applyOptionGroup(it.data as ProductOptionsCart?)
                            loadOptions()
                        }
                        ResultStatus.ERROR -> {
                            error.postValue(it.exception as? DataOptionBookingException ?: Exception())
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun applyOptionGroup(cart: ProductOptionsCart?) {
        viewModelScope.launch {
            bookingId = cart?.id
            val loginStatus = repository.fetchCustomerInfo()
            // Uses the contract id stored by the last selectContract call.
            val contract = loginStatus?.uniqueProducts?.find { it.id == contractId }

            // Shown in the header when the stored contract id matches no contract.
            val phoneNumber: String = contract?.phoneNumber ?: "-"

            val cartItems = (contract?.providerOptions ?: listOf<Any?>()).map {
                ListItem(
                    type = ItemType.PROVIDER_OPTION,
                    providerOption = it as? ProviderOption
                )
            }
            val collect = (cart?.options ?: listOf()).map {
                ListItem(
                    type = ItemType.PRODUCT_OPTION,
                    productOption = it
                )
            }

            items.postValue(listOf(ListItem(
                type = ItemType.HEADER,
                phoneNumber = phoneNumber)
            ) + collect + cartItems)
        }
    }

    /**
     * Removes the selected option from the cart and, on a true result, submits the change through
     * loadOptions.
     */
    fun loadBookingDetails() {
        viewModelScope.launch {
            loading.postValue(true)
            bookingId?.let {
                selectedOption.value?.id?.let { it1 ->
                    repository.deselectProductOption(it, it1) {
                        when (it.status) {
                            ResultStatus.ERROR -> {
                                loading.postValue(false)
                                loadError.postValue(Exception())
                            }
                            ResultStatus.SUCCESS -> {
                                // Only exactly true continues; false or null is treated as a
                                // failed deselect.
                                if (it.data == true) {
                                    loadOptions()
                                } else {
                                    loading.postValue(false)
                                    loadError.postValue(Exception())
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }?: kotlin.run {
                // Reached when bookingId is null or no selected option id is available, so loading
                // is reset here.
                loadError.postValue(Exception())
                loading.postValue(false)
            }
        }
    }

}
