/*
 * Drives a contract-extension screen: loadProduct fetches the offered extension tariffs and the
 * public documents, selectTariff registers a choice and, given a change notice id, fetches that
 * extension's documents, and requestNotice accepts the notice and then places the order.
 * Repository results arrive in callbacks that post into private MutableLiveData fields, each
 * exposed read-only. combinedStateLive gates submission on those fields, and selectionState is
 * mirrored into a LiveData that tracks the screen's step. extensionProductId is shared mutable
 * state: only a successful document fetch fills it, requestNotice and submitOrder rely on it, and
 * refreshContracts clears it.
 */
package de.elnonix.android.base.contractextension

import account.AccountRepository
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.billing2.Attachment
import app.billing2.TariffItem
import app.billing2.TariffSelectionResponse
import app.config.SessionProvider
import app.core.LoadingState
import app.res.BaseViewModel
import de.elnonix.android.apiclient.api.model.error.ContractExtensionDownloadException
import de.elnonix.android.apiclient.api.model.error.ContractExtensionGeneralException
import de.elnonix.android.apiclient.api.model.error.ContractExtensionNoticeException
import de.elnonix.android.apiclient.api.model.error.ContractExtensionOrderException
import de.elnonix.android.apiclient.api.model.error.EmptyResponseException
import kotlinx.coroutines.launch

/**
 * Failures are reported by posting an exception to the inherited error LiveData, and busy periods
 * by posting to the inherited loading LiveData.
 */
class ContractExtensionViewModel(
    private val repository: AccountRepository,
    appConfigRepository: SessionProvider
) : BaseViewModel() {
    /**
     * True from the start of requestNotice until the notice or order callback settles; while true,
     * combinedState blocks another submit.
     */
    private val submittingData = MutableLiveData<Boolean>()
    val submitting: LiveData<Boolean>
        get() = submittingData
    /**
     * Set by loadProduct and reused by refreshContracts to reload the offers and by
     * downloadDocuments for the document request.
     */
    private var productId: String = ""

    private val customerNameData = MutableLiveData<String>()
    val customerName: LiveData<String> = customerNameData

    private val phoneNumberData = MutableLiveData<String>()
    val phoneNumber: LiveData<String> = phoneNumberData

    /**
     * Holds the public documents from fetchPublicDocuments; hasCancellationTerms looks for an
     * entry named cancellationTerms in it.
     */
    private val tariffsData = MutableLiveData<List<Attachment>?>()
    val tariffs: LiveData<List<Attachment>?> = tariffsData

    /**
     * Documents for the selected extension from fetchEeccDocuments; null until a tariff is
     * selected and again after refreshContracts.
     */
    private val documentsData = MutableLiveData<List<Attachment>?>()
    val documents: LiveData<List<Attachment>?> = documentsData

    /**
     * Only refreshContracts writes it, posting LoadingState(true) after the deselect.
     */
    private val cancellationData = MutableLiveData<LoadingState>()
    val cancellationTerms: LiveData<LoadingState> = cancellationData

    /**
     * Public and mutable so the view can bind to it; the listener uses postValue, so a new tick
     * lands on a later main-thread pass, not at once.
     */
    val checkedData = MutableLiveData(false)
    val checkedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        checkedData.postValue(isChecked)
    }
    val appConfig = appConfigRepository.config
    /**
     * Read once when the view model is built; later config changes do not update these two values.
     */
    private val communicationInfo = appConfig.value.communicationInfo
    private val contact = appConfig.value.contact

    /**
     * Kept beside the LiveData because postValue applies later; resetSelection reads this var to
     * know the real step even while the LiveData shows MORE_INFO.
     */
    private var selectionState = SelectionState.NO_TARIFF_SELECTED
    private val selectionStateData = MutableLiveData<SelectionState>().apply { value = selectionState }
    val selectionStateLive: LiveData<SelectionState> = selectionStateData

    private val extensionsData = MutableLiveData<List<TariffItem>?>()
    val extensions: LiveData<List<TariffItem>?> = extensionsData

    /**
     * Taken from a successful selectTariff response and cleared by refreshContracts.
     */
    private var eeccNoticeId: String = ""
    /**
     * Filled only by a successful document download and cleared by refreshContracts; requestNotice
     * refuses to order while it is empty.
     */
    private var extensionProductId: String = ""

    private val selectedItemData = MutableLiveData<TariffItem?>()
    val selectedItem: LiveData<TariffItem?> = selectedItemData

    /** The order's amount and the day it is first due: the chosen tariff's price and start (the cart's amount-due line). */
    val amount: LiveData<String?> = selectedItem.map { it?.let { item -> item.price + " EUR" } }
    /**
     * Both values become null whenever the selection is cleared; for a price of 9.99 amount reads
     * 9.99 EUR.
     */
    val dueDate: LiveData<String?> = selectedItem.map { it?.startDate }

    /**
     * Every emission from any of the four sources reruns updateCanSubmit against the current
     * values of all of them.
     */
    private val combinedState = MediatorLiveData<Boolean>().apply {
        addSource(tariffs) { updateCanSubmit() }
        addSource(documents) { updateCanSubmit() }
        addSource(checkedData) { updateCanSubmit() }
        addSource(submittingData) { updateCanSubmit() }
    }
    val combinedStateLive: LiveData<Boolean> = combinedState

    // Submitting is possible once all required documents are available, the checkbox is ticked and no order is in progress
    private fun updateCanSubmit() {
        // Example: both required documents and the cancellation terms present with URLs, box
        // ticked and submitting false gives true; once requestNotice posts submitting true it
        // turns false.
        combinedState.value = hasCancellationTerms() && hasRequiredDocuments() && checkedData.value == true && submittingData.value != true
    }

    private fun hasRequiredDocuments(): Boolean {
        // Entries with an empty url do not count, so a listed but unlinked document keeps this
        // false; a null list is also false.
        return documentsData.value?.filter {it.url.isNotEmpty()}?.map { it.name }?.containsAll(listOf(
                "Vorvertragsinformationen", "Vertragszusammenfassung"))
                ?: false
    }

    private fun hasCancellationTerms(): Boolean {
        return tariffsData.value?.filter {it.url.isNotEmpty()}?.map { it.name }?.containsAll(listOf(
                "cancellationTerms"))
                ?: false
    }

    /**
     * The order goes out with extensionProductId, not the selected item's own id; the item only
     * has to exist. Without one, a general error is posted and submitting cleared before any
     * repository call.
     */
    private suspend fun submitOrder() {
        selectedItem.value?.let {
        } ?: run {
            error.postValue(ContractExtensionGeneralException())
            submittingData.postValue(false)
            return
        }

        repository.orderContractExtension(extensionProductId) { response ->
            when (response.status) {
                ResultStatus.SUCCESS -> {
                    if (response.data == true) {
                        selectionStateData.postValue(SelectionState.ORDER_SUBMITTED)
                        selectionState = SelectionState.ORDER_SUBMITTED
                    } else {
                        error.postValue(ContractExtensionOrderException())
                    }
                }
                ResultStatus.ERROR -> {
                    error.postValue(response.exception)
                }
                else -> return@orderContractExtension
            }
            // Reached after success or error; any other status returns earlier and leaves
            // submitting as it was.
            submittingData.postValue(false)
        }
    }

    fun refreshContracts() {
        viewModelScope.launch {
            try {
                loading.postValue(true)
                // With nothing selected it falls back to the stored extensionProductId and empty
                // group and offering ids.
                selectedItem.value.let { item ->
                    repository.deselectContractExtension(
                        item?.extensionProductId ?: extensionProductId,
                        item?.detailGroupId ?: "",
                        item?.productOfferingId ?: ""
                        ) { response ->
                        when (response.status) {
                            ResultStatus.SUCCESS -> {
                                // A false result reloads the offers for the stored productId; a
                                // true result leaves the list as it is.
                                if (response.data == false)
                                    loadProduct(productId)
                                }
                            ResultStatus.ERROR -> error.postValue(response.exception)
                            else -> Unit
                        }
                    }
                }
            } catch (e: Exception) {
                error.postValue(e)
            } finally {
                // Runs whether or not the call threw, returning the screen to NO_TARIFF_SELECTED
                // with no documents, ids or item.
                documentsData.postValue(null)
                eeccNoticeId = ""
                extensionProductId = ""
                selectedItemData.postValue(null)
                selectionStateData.postValue(SelectionState.NO_TARIFF_SELECTED)
                selectionState = SelectionState.NO_TARIFF_SELECTED
                cancellationData.postValue(LoadingState(true))
                loading.postValue(false)
            }
        }
    }

    fun loadProduct(productId: String) {
        // Stored before launching so refreshContracts and downloadDocuments can reuse it.
        this.productId = productId
        viewModelScope.launch {
            loading.postValue(true)
            repository.fetchAvailableContractExtensions(productId) { response ->
                when (response.status) {
                    ResultStatus.SUCCESS -> {
                        @Suppress("UNCHECKED_CAST")
                        val items = response.data as List<TariffItem>?
                        if (items?.isEmpty() == true) {
                            error.postValue(ContractExtensionGeneralException())
                        }
                        extensionsData.postValue(items)
                    }
                    ResultStatus.ERROR -> error.postValue(response.exception)
                    else -> return@fetchAvailableContractExtensions
                }
                // Loading is cleared only here, after the extensions response; the public
                // documents request below leaves it alone.
                loading.postValue(false)
            }
            // Starts after the extensions call returns; its result feeds only tariffsData and
            // hence hasCancellationTerms.
            repository.fetchPublicDocuments {  response ->
                when (response.status) {
                    ResultStatus.SUCCESS -> {
                        @Suppress("UNCHECKED_CAST")
                        val documents = response.data as List<Attachment>?
                        if (documents.isNullOrEmpty()) {
                            error.postValue(ContractExtensionDownloadException())
                        }
                        tariffsData.postValue(documents)
                    }
                    ResultStatus.ERROR -> {
                        response.exception.run {
                            // An empty-response failure is shown as a download error instead of
                            // the raw exception.
                            if (this is EmptyResponseException) {
                                error.postValue(ContractExtensionDownloadException())
                            } else {
                                error.postValue(response.exception)
                            }
                        }
                    }
                    else -> return@fetchPublicDocuments
                }
        }
        }
    }

    fun selectTariff(item: TariffItem) {
        viewModelScope.launch {
            loading.postValue(true)
            repository.selectContractExtensionEecc(item.extensionProductId, item.detailGroupId, item.productOfferingId) { response ->
                when (response.status) {
                    ResultStatus.SUCCESS -> {
                        val responseData = response.data as TariffSelectionResponse?
                        val id = responseData?.eeccNoticeId
                        // Documents are fetched with the response's extensionProductId, not the
                        // item's; with an empty or missing notice id a general error is posted
                        // instead, yet the item is still marked selected below.
                        if (id.isNullOrEmpty().not()) {
                            downloadDocuments(responseData?.extensionProductId)
                        } else {
                            error.postValue(ContractExtensionGeneralException())
                        }
                        // eeccNoticeId is filled from the response's change notice id, and that
                        // value is later accepted before the order.
                        id?.let { noticeId ->
                            eeccNoticeId = noticeId
                        }
                        selectedItemData.postValue(item)
                        selectionStateData.postValue(SelectionState.TARIFF_SELECTED)
                        selectionState = SelectionState.TARIFF_SELECTED
                    }
                    ResultStatus.ERROR -> error.postValue(response.exception)
                    else -> return@selectContractExtensionEecc
                }
                loading.postValue(false)
            }
        }
    }

    /**
     * A null id launches nothing, leaving documents and extensionProductId unchanged.
     */
    private fun downloadDocuments(eccId: String?) {
        viewModelScope.launch {
            eccId?.let {
                repository.fetchEeccDocuments(eccId, productId) { innerResponse ->
                    when (innerResponse.status) {
                        ResultStatus.SUCCESS -> {
                            @Suppress("UNCHECKED_CAST")
                            val documents = innerResponse.data as List<Attachment>?
                            if (documents.isNullOrEmpty()) {
                                error.postValue(ContractExtensionDownloadException())
                            }
                            documentsData.postValue(documents)
                            // Set on any success, even when the list is empty.
                            extensionProductId = eccId
                        }
                        ResultStatus.ERROR -> {
                            // The document request's own exception is posted.
                            error.postValue(innerResponse.exception)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    fun setCustomerDetails(customerName: String, phoneNumber: String) {
        customerNameData.postValue(customerName)
        phoneNumberData.postValue(phoneNumber)
    }

    fun showMoreInfo(item: TariffItem?) {
        // An already chosen tariff is kept; the given item only fills in when nothing is selected.
        if (selectionStateLive.value == SelectionState.NO_TARIFF_SELECTED && item != null) {
            selectedItemData.postValue(item)
        }
        // Only the LiveData changes; selectionState keeps the previous step for resetSelection to
        // restore.
        selectionStateData.postValue(SelectionState.MORE_INFO)
    }

    fun requestNotice() {
        viewModelScope.launch {
            submittingData.postValue(true)
            // Captured before the call so the check below uses the same id that was sent.
            val extensionId = extensionProductId
            repository.setEeccChangeNoticeAccepted(extensionId) { response ->
                when (response.status) {
                    ResultStatus.SUCCESS -> {
                        if (extensionId.isNotEmpty() && response.data == true) {
                            // submitOrder runs in its own coroutine and clears submitting itself,
                            // hence the early return that skips the reset below.
                            viewModelScope.launch {
                                submitOrder()
                            }
                            return@setEeccChangeNoticeAccepted
                        } else {
                            // With no documents downloaded the id is empty, so a notice error is
                            // posted even if the server returned true.
                            error.postValue(ContractExtensionNoticeException())
                        }
                    }
                    ResultStatus.ERROR -> {
                        error.postValue(response.exception)
                    }
                    else -> return@setEeccChangeNoticeAccepted
                }
                submittingData.postValue(false)
            }
        }
    }

    fun resetSelection() {
        if (selectionState == SelectionState.NO_TARIFF_SELECTED) {
            // Set directly rather than posted, so this must run on the main thread; the item is
            // dropped only when no tariff was chosen.
            selectedItemData.value = null
        }
        // Reposts the stored step, which ends MORE_INFO and returns to the step shown before it.
        selectionStateData.postValue(selectionState)
    }

    /**
     * MORE_INFO is only ever posted to the LiveData, never stored in selectionState.
     */
    enum class SelectionState {
        NO_TARIFF_SELECTED,
        TARIFF_SELECTED,
        ORDER_SUBMITTED,
        MORE_INFO
    }
}
