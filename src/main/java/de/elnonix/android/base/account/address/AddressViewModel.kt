/*
 * Runs a step-by-step screen that edits either a billing address or a residential address through
 * AccountRepository. setAddressType picks the kind and loads the current address into
 * addressStore, and keeps it as selectedCustomer, the baseline that isAddressChanged compares
 * against. currentStep moves OVERVIEW, POSTCODE, STREET, HOUSENUMBER through goBackToOverview,
 * goNext and goBack, and each move calls applyStep to recompute the title, subtitle, canSubmit and
 * addressValidated. A postcode lookup fills the suggestion lists that filterSuggestions narrows,
 * and confirmAddress validates the draft or saves the stored address, depending on the step.
 * setBillingId has to be called before setAddressType(BILLING_ADDRESS), because loadCustomer makes
 * no request without a billing id.
 */
package de.elnonix.android.base.account.address

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import account.AccountRepository
import account.runOnMainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.AddressDraft
import app.address.ui.AddressResources
import address.AddressStore
import app.address.ui.AddressType
import app.api.ResultStatus
import app.billing2.BillingAccount
import app.billing2.PostalInformation
import app.billing2.Salutation
import app.core.Event
import app.res.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Keeps every piece of screen state in a private MutableLiveData and exposes it as a read-only
 * LiveData, so that only this class writes it.
 */
class AddressViewModel(
    private val localCustomerRepository: AccountRepository,
    private val resourceProvider: AddressResources
) : BaseViewModel() {

    /**
     * Set only by setAddressType. While it is null, every branch that depends on the type does
     * nothing.
     */
    var addressType: AddressType? = null
        private set

    /**
     * Read by loadCustomer, submitBillingAddress and searchCustomer, and each of them skips its
     * repository call while it is null.
     */
    private var billingId: String? = null
    /**
     * Baseline from the last load. isAddressChanged compares addressStore.postalInformation() to
     * it with equals.
     */
    private var selectedCustomer: PostalInformation? = null

    /**
     * Only goBackToOverview and goBack write this. applyStep reads the step it is given and never
     * changes it.
     */
    private val currentStep: MutableLiveData<Step> = MutableLiveData(Step.OVERVIEW)
    val currentStepLive: LiveData<Step> = currentStep

    /**
     * loading is inherited from BaseViewModel, and every repository call in this class sets it to
     * true before the request.
     */
    val loadingLive: LiveData<Boolean> = loading

    private val title: MutableLiveData<String> = MutableLiveData()
    val titleLive: LiveData<String> = title

    /**
     * Shown before any step has been applied; applyStep(OVERVIEW) later replaces it according to
     * the address type.
     */
    private val subtitle = MutableLiveData(resourceProvider.saveNewAddressLabel)
    val subtitleLive: LiveData<String> = subtitle

    private val canSubmit = MutableLiveData(false)
    val canSubmitLive: LiveData<Boolean> = canSubmit

    /**
     * Set by applyStep: true at OVERVIEW and HOUSENUMBER, false at POSTCODE and STREET.
     */
    private val addressValidated = MutableLiveData(false)

    /**
     * Recomputed whenever either source changes. For example, with addressValidated true and
     * loading true the value is false, and it turns true once loading is cleared; a null loading
     * counts as not loading.
     */
    val saveEnabled = MediatorLiveData<Boolean>().apply {
        addSource(addressValidated) { computeSaveEnabled(this) }
        addSource(loadingLive) { computeSaveEnabled(this) }
    }

    /**
     * addressStore holds the address the overview shows and saves. addressDraft gathers the
     * postcode, street and house number typed during the steps, and is copied into the store only
     * after a successful validation.
     */
    val addressStore = AddressStore()
    val addressDraft = AddressDraft()

    private val residentialAddress = MutableLiveData<PostalInformation>()
    val residentialAddressLive: LiveData<PostalInformation> = residentialAddress

    private val nextEnabled = MutableLiveData<Boolean>()
    val nextEnabledLive: LiveData<Boolean> = nextEnabled

    private val selectedCustomerStore = MutableLiveData<PostalInformation>()
    val selectedCustomerLive: LiveData<PostalInformation> = selectedCustomerStore

    /**
     * Header text derived from the selected customer's salutation, rebuilt each time
     * selectedCustomerLive emits.
     */
    val billingEnabledMediator = MediatorLiveData<SpannableString>()
        .apply {
            addSource(selectedCustomerLive) { updateCustomerHeader(this) }
        }
    /**
     * Fed only by onFormChanged, which the form calls with its own validity.
     */
    private val billingEnabled = MutableLiveData<Boolean>()

    /**
     * Enabled when either the loaded account allows next or the form reports valid input; see
     * computeNextEnabled.
     */
    val nextEnabledMediator = MediatorLiveData<Boolean>().apply {
        addSource(billingEnabled) { computeNextEnabled(this) }
        addSource(nextEnabledLive) { computeNextEnabled(this) }
    }

    val onFormChanged: (Boolean) -> Unit = {
        billingEnabled.value = it
    }

    /**
     * One-shot signal wrapped in Event. goBack on the overview fires it with true when the address
     * has changed.
     */
    private val streetSuggestions = MutableLiveData<Event<Boolean>>()
    val streetSuggestionsLive: LiveData<Event<Boolean>> = streetSuggestions

    /**
     * One-shot signal wrapped in Event. It fires with true after a successful billing save,
     * residential save or reset, and goBack on an unchanged overview fires it with false.
     */
    private val postcodeSuggestions = MutableLiveData<Event<Boolean>>()
    val postcodeSuggestionsLive: LiveData<Event<Boolean>> = postcodeSuggestions

    private val houseNumbers: MutableLiveData<List<String>> = MutableLiveData()
    val houseNumbersLive: LiveData<List<String>> = houseNumbers

    /**
     * The full list from the last postcode lookup, kept outside LiveData so that each filter
     * starts from every suggestion and not from the previous result.
     */
    private var allSuggestions: List<String> = emptyList()
    private val filteredSuggestions: MutableLiveData<List<String>> = MutableLiveData()
    val filteredSuggestionsLive: LiveData<List<String>> = filteredSuggestions

    /**
     * Does nothing while no customer is selected. COMPANY, MR and MS show their own label. Any
     * other salutation, null included, shows resourceProvider.salutation coloured with accentColor
     * over its whole length.
     */
    private fun updateCustomerHeader(mediator: MediatorLiveData<SpannableString>) {
        val customer = selectedCustomerStore.value ?: return

        val text = when (customer.salutation) {
            Salutation.COMPANY -> SpannableString(Salutation.COMPANY.label)
            Salutation.MR -> SpannableString(Salutation.MR.label)
            Salutation.MS -> SpannableString(Salutation.MS.label)
            else -> SpannableString(resourceProvider.salutation).apply {
                setSpan(
                    ForegroundColorSpan(resourceProvider.accentColor),
                    0, this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        mediator.value = text
    }

    /**
     * Save is allowed only when the address is validated and loading is not exactly true.
     */
    private fun computeSaveEnabled(mediator: MediatorLiveData<Boolean>) {
        mediator.value = addressValidated.value == true && loadingLive.value != true
    }

    /**
     * A true nextEnabled wins; otherwise the result mirrors billingEnabled, which stays null until
     * the form reports. For example, nextEnabled false with billingEnabled true gives true.
     */
    private fun computeNextEnabled(mediator: MediatorLiveData<Boolean>) {
        mediator.value = if (nextEnabled.value == true) true else billingEnabled.value
    }

    fun setBillingId(billingId: String) {
        this.billingId = billingId
    }

    /**
     * Fetches every billing account and picks the first whose id equals billingId. An account with
     * an alternative billing address supplies that address as header, store content and baseline,
     * and enables next. Otherwise, including when no account matches, only the salutation and
     * names are kept and next is disabled.
     */
    private fun loadCustomer() {
        loading.value = true
        billingId?.let { id ->
            viewModelScope.launch {
                // Setting LiveData.value needs the main thread, so the callback body runs inside
                // runOnMainThread.
                localCustomerRepository.fetchBillingAccounts { runOnMainThread {
                    when (it.status) {
                        ResultStatus.SUCCESS -> {
                            val account = (it.data as List<BillingAccount>?)
                                ?.firstOrNull { billingAccount -> billingAccount.id == id }
                            if (account != null && account.hasAlternativeBillingAddress) {
                                nextEnabled.value = true
                                account.billingAddress?.let { address ->
                                    selectedCustomerStore.value = address
                                    addressStore.set(address)
                                    selectedCustomer = address
                                }
                            } else {
                                // When no account matched, account is null and every argument here
                                // is null.
                                selectedCustomerStore.value = PostalInformation.create(
                                    account?.billingAddress?.salutation,
                                    account?.billingAddress?.firstName,
                                    account?.billingAddress?.lastName
                                )
                                nextEnabled.value = false
                                addressStore.set(
                                    PostalInformation.create(
                                        account?.billingAddress?.salutation,
                                        account?.billingAddress?.firstName,
                                        account?.billingAddress?.lastName
                                    )
                                )
                                selectedCustomer = PostalInformation.create(
                                    account?.billingAddress?.salutation,
                                    account?.billingAddress?.firstName,
                                    account?.billingAddress?.lastName
                                )
                            }
                            // Recomputes canSubmit and the labels now that the store and the
                            // baseline come from the same load.
                            applyStep(Step.OVERVIEW)
                        }
                        ResultStatus.ERROR -> {
                            error.value = it.exception
                        }
                        else -> return@runOnMainThread
                    }
                    loading.value = false
                } }
            }
        }
    }

    /**
     * Loads the current residential address into the residential LiveData, the store and the
     * baseline, then applies the overview.
     */
    private fun loadStreets() {
        viewModelScope.launch {
            loading.value = true
            localCustomerRepository.fetchResidentialAddress { runOnMainThread {
                when (it.status) {
                    ResultStatus.SUCCESS -> {
                        // A success without data returns here, before loading is cleared, and
                        // leaves the screen as it was.
                        val address = (it.data as PostalInformation?) ?: return@runOnMainThread
                        residentialAddress.value = address
                        addressStore.set(address)
                        selectedCustomer = address
                        applyStep(Step.OVERVIEW)
                    }
                    ResultStatus.ERROR -> {
                        error.value = it.exception
                    }
                    else -> return@runOnMainThread
                }
                loading.value = false
            } }
        }
    }

    /**
     * Validates the address built from addressDraft. Only a true result copies the draft into the
     * store and refreshes the LiveData for the active type; a false result reports addressUnknown.
     */
    private fun submitAddress() {
        viewModelScope.launch {
            loading.value = true
            val address = addressDraft.address()
            localCustomerRepository.validateAddress(address) { runOnMainThread {
                when (it.status) {
                    ResultStatus.SUCCESS -> {
                        if (it.data == true) {
                            // This update has to come first, because the when below reads
                            // postalInformation() from the updated store.
                            addressStore.draft()?.update(addressDraft)
                            when (addressType) {
                                AddressType.BILLING_ADDRESS -> selectedCustomerStore.value = addressStore.postalInformation()
                                AddressType.RESIDENTIAL_ADDRESS -> residentialAddress.value = addressStore.postalInformation()
                                else -> {}
                            }
                            // confirmAddress calls this only at HOUSENUMBER, so applyStep runs
                            // while the step is still HOUSENUMBER. goBackToOverview then moves the
                            // step to OVERVIEW and clears the draft and the suggestions.
                            applyStep(Step.OVERVIEW)
                            goBackToOverview()
                        } else {
                            error.value = Exception(resourceProvider.addressUnknown)
                        }
                    }
                    ResultStatus.ERROR -> error.value = it.exception
                    else -> return@runOnMainThread
                }
                loading.value = false
            } }
        }
    }

    /**
     * Sends the stored postal information for billingId. A true result fires postcodeSuggestions,
     * and a false result reports changeGeneralError.
     */
    private fun submitBillingAddress() {
        viewModelScope.launch {
            try {
                loading.value = true
                billingId?.let {
                    viewModelScope.launch {
                        try {
                            localCustomerRepository.updateBillingAddress(
                                it, addressStore.postalInformation()
                            ) { runOnMainThread {
                                when (it.status) {
                                    ResultStatus.SUCCESS -> {
                                        if (it.data == true) {
                                            postcodeSuggestions.value = Event(true)
                                        } else {
                                            error.value = Exception(resourceProvider.changeGeneralError)
                                        }
                                    }
                                    ResultStatus.ERROR -> error.value = it.exception
                                    else -> { /** No Op */ }
                                }
                            } }
                        } catch (e: Exception) {
                            error.value = e
                        }
                    }
                }
            } catch (e: Exception) {
                error.value = e
            } finally {
                loading.value = false
                applyStep(Step.OVERVIEW)
            }
        }
    }

    /**
     * Saves the address of the store's draft as the residential address; without a draft or
     * address no request is sent.
     */
    private fun submitResidentialAddress() {
        viewModelScope.launch {
            loading.value = true
            addressStore.draft()?.address()?.let {
                localCustomerRepository.setResidentialAddress(it) { runOnMainThread {
                    when (it.status) {
                        ResultStatus.SUCCESS -> {
                            if (it.data == true) {
                                postcodeSuggestions.value = Event(true)
                            } else {
                                error.value = Exception(resourceProvider.changeGeneralError)
                            }
                        }
                        ResultStatus.ERROR -> error.value = it.exception
                        else -> return@runOnMainThread
                    }
                    loading.value = false
                } }
            }
        }
    }

    /**
     * Checks the fields in order and returns false at the first one that is null or empty. For
     * example, street "Main" with house number "" fails at the house-number check. A null
     * salutation gives a null label, which also counts as empty.
     */
    fun hasCompleteAddress(): Boolean =
        when {
            addressStore.salutation()?.label.isNullOrEmpty() -> false
            addressStore.firstName().isNullOrEmpty() -> false
            addressStore.lastName().isNullOrEmpty() -> false
            addressStore.draft() == null -> false
            addressStore.draft()?.street().isNullOrEmpty() -> false
            addressStore.draft()?.houseNumber().isNullOrEmpty() -> false
            addressStore.draft()?.postalCode().isNullOrEmpty() -> false
            addressStore.draft()?.city().isNullOrEmpty() -> false
            else -> true
        }

    /**
     * Any difference by equals from the loaded baseline counts as a change, including when the
     * baseline is still null.
     */
    fun isAddressChanged(): Boolean = addressStore.postalInformation() != selectedCustomer

    /**
     * Both branches start the load and set the title, and applyStep(OVERVIEW) sets the same title
     * again after a successful load.
     */
    fun setAddressType(type: AddressType?) {
        addressType = type
        when (type) {
            AddressType.BILLING_ADDRESS -> {
                viewModelScope.launch {
                    loadCustomer()
                    title.value = resourceProvider.archiveAddressScreenTitle
                }
            }
            AddressType.RESIDENTIAL_ADDRESS -> {
                loadStreets()
                title.value = resourceProvider.changeAddressScreenTitle
            }
            else -> {}
        }
    }

    /**
     * The postcode goes into the draft before the request, so the draft keeps it even when the
     * lookup fails.
     */
    fun loadAddressByPostcode(postcode: String) {
        viewModelScope.launch {
            loading.value = true
            addressDraft.setPostcode(postcode)
            localCustomerRepository.fetchCitiesAndStreetsForPostcode(postcode) { runOnMainThread {
                when (it.status) {
                    ResultStatus.SUCCESS -> {
                        // The first list holds the cities and the second the streets used for
                        // filtering. A null result sets both live lists to null and
                        // empties allSuggestions.
                        val result = it.data as Pair<List<String>, List<String>>?
                        houseNumbers.value = result?.first
                        filteredSuggestions.value = result?.second
                        // Kept apart from the live list so that filterSuggestions can start over
                        // from the full street list.
                        allSuggestions = result?.second ?: emptyList()
                    }
                    ResultStatus.ERROR -> error.value = it.exception
                    else -> return@runOnMainThread
                }
                loading.value = false
            } }
        }
    }

    /**
     * Keeps the suggestions that begin with the typed text, case ignored, so "tor" finds
     * "Torstraße"; an empty text keeps them all.
     */
    fun filterSuggestions(text: String) {
        // The typed text is taken as plain text, the beginning of the suggestion
        filteredSuggestions.value = allSuggestions
            .filter { it.startsWith(text, ignoreCase = true) }
    }

    /**
     * At OVERVIEW this saves the stored address for the active type, and at HOUSENUMBER it
     * validates the draft; at any other step it does nothing.
     */
    fun confirmAddress() {
        when (currentStep.value) {
            Step.OVERVIEW -> {
                submitAddressByType()
            }
            Step.HOUSENUMBER -> {
                submitAddress()
            }
            else -> { /** No Op */ }
        }
    }

    /**
     * A null addressType sends nothing.
     */
    fun submitAddressByType() {
        when (addressType) {
            AddressType.BILLING_ADDRESS -> submitBillingAddress()
            AddressType.RESIDENTIAL_ADDRESS -> submitResidentialAddress()
            else -> {}
        }
    }

    /**
     * Asks the repository to reset the billing address for billingId. A true result fires
     * postcodeSuggestions just as a save does, and an error reports the exception and clears
     * loading.
     */
    fun searchCustomer() {
        viewModelScope.launch {
            try {
                loading.value = true
                billingId?.let {
                    viewModelScope.launch {
                        localCustomerRepository.resetBillingAddress(it) { runOnMainThread {
                            when (it.status) {
                                ResultStatus.SUCCESS -> {
                                    if (it.data == true) {
                                        postcodeSuggestions.value = Event(true)
                                    } else {
                                        error.value = Exception(resourceProvider.changeGeneralError)
                                    }
                                }
                                ResultStatus.ERROR -> {
                                    error.value = it.exception
                                    loading.value = false
                                }
                                else -> { /** No Op */ }
                            }
                        } }
                    }
                }
            } catch (e: Exception) {
                error.value = e
            } finally {
                loading.value = false
            }
        }
    }

    /**
     * At OVERVIEW the step stays the same; for a billing address the header takes the stored
     * address before the overview is reapplied. POSTCODE and STREET advance one step. HOUSENUMBER
     * only reapplies, which recomputes canSubmit from the current house number.
     */
    fun goNext() {
        when (currentStep.value) {
            Step.OVERVIEW -> {
                when (addressType) {
                    AddressType.BILLING_ADDRESS -> {
                        selectedCustomerStore.value = addressStore.postalInformation()
                    }
                    else -> {}
                }
                applyStep(Step.OVERVIEW)
            }
            Step.POSTCODE -> {
                goBackToOverview()
            }
            Step.STREET -> {
                goBackToOverview()
            }
            Step.HOUSENUMBER -> {
                applyStep(Step.HOUSENUMBER)
            }
            else -> {}
        }
    }

    /**
     * Moves one step forward: OVERVIEW, then POSTCODE, STREET and HOUSENUMBER, wrapping back to
     * OVERVIEW. For example, two calls from OVERVIEW end at STREET.
     */
    fun goBackToOverview() {
        when (currentStep.value) {
            Step.OVERVIEW -> {
                currentStep.value = Step.POSTCODE
                applyStep(Step.POSTCODE)
            }
            Step.POSTCODE -> {
                currentStep.value = Step.STREET
                applyStep(Step.STREET)
            }
            Step.STREET -> {
                currentStep.value = Step.HOUSENUMBER
                applyStep(Step.HOUSENUMBER)
            }
            Step.HOUSENUMBER -> {
                currentStep.value = Step.OVERVIEW
                applyStep(Step.OVERVIEW)
                // Wrapping to the overview drops what was typed, so the next pass through the
                // steps starts empty.
                addressDraft.clear()
                filteredSuggestions.value = emptyList()
                houseNumbers.value = emptyList()
                allSuggestions = emptyList()
            }
            else -> {}
        }
    }

    /**
     * On the overview the step stays and only a signal fires, true for a changed address and false
     * otherwise. POSTCODE returns to the overview and drops the draft, while STREET and
     * HOUSENUMBER move back one step and keep it.
     */
    fun goBack() {
        when (currentStep.value) {
            Step.OVERVIEW -> {
                if (isAddressChanged()) {
                    streetSuggestions.value = Event(true)
                } else {
                    postcodeSuggestions.value = Event(false)
                }
            }
            Step.POSTCODE -> {
                currentStep.value = Step.OVERVIEW
                applyStep(Step.OVERVIEW)
                addressDraft.clear()
                filteredSuggestions.value = emptyList()
                houseNumbers.value = emptyList()
                allSuggestions = emptyList()
            }
            Step.STREET -> {
                currentStep.value = Step.POSTCODE
                applyStep(Step.POSTCODE)
            }
            Step.HOUSENUMBER -> {
                currentStep.value = Step.STREET
                applyStep(Step.STREET)
            }
            else -> {}
        }
    }

    /**
     * Derives only the UI flags and labels for the given step; currentStep is set by the callers.
     */
    private fun applyStep(step: Step?) {
        when (step) {
            Step.OVERVIEW -> {
                // Both conditions must hold. For example, a changed address with an empty city
                // gives false.
                canSubmit.value = isAddressChanged() && hasCompleteAddress()
                addressValidated.value = true
                // This default stays in place only when addressType is null; each known type sets
                // its own title and subtitle below.
                subtitle.value = resourceProvider.saveNewAddressLabel
                when (addressType) {
                    AddressType.BILLING_ADDRESS -> {
                        title.value = resourceProvider.archiveAddressScreenTitle
                        subtitle.value = resourceProvider.newBillingAddressLabel
                    }
                    AddressType.RESIDENTIAL_ADDRESS -> {
                        title.value = resourceProvider.changeAddressScreenTitle
                        subtitle.value = resourceProvider.saveNewAddressLabel
                    }
                    else -> {}
                }
            }
            Step.POSTCODE -> {
                canSubmit.value = false
                addressValidated.value = false
                title.value = resourceProvider.changeAddressScreenTitle
            }
            Step.STREET -> {
                canSubmit.value = false
                addressValidated.value = false
                title.value = resourceProvider.changeAddressScreenTitle
            }
            Step.HOUSENUMBER -> {
                val houseNumber = addressDraft.houseNumber()
                // A house number of "  " is blank, so submitting stays disabled until real input
                // arrives.
                canSubmit.value = !houseNumber.isNullOrBlank()
                addressValidated.value = true
                subtitle.value = resourceProvider.doneButtonLabel
                title.value = resourceProvider.changeAddressScreenTitle
            }
            else -> {}
        }
    }

    /**
     * The order in which goBackToOverview moves forward through the steps, and goBack moves back.
     */
    enum class Step { OVERVIEW, POSTCODE, STREET, HOUSENUMBER }
}
