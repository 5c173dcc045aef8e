/*
 * Runs a step-by-step flow for changing the SEPA bank account of a customer's billing account:
 * pick an account, view its info or edit its billing e-mail, enter an IBAN, review it and confirm
 * the mandate. load() fetches the customer name and billing accounts, then either shows SELECTION
 * when there is more than one account, or selects the single account and shows INFO. Selecting an
 * account reloads the mandate details, billing e-mail and e-mail status, all keyed on the selected
 * account id. next() and goBack() move between BankStep values, and next() also starts the bank
 * lookup and the account change. Screen state is exposed as LiveData, and MediatorLiveData fields
 * recompute the titles, button text and next-button state whenever progress, the inputs or the
 * shared loading flag change.
 */
package de.elnonix.android.base.account.bank

import android.text.SpannableString
import android.text.TextWatcher
import android.widget.CompoundButton

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import de.elnonix.android.apiclient.api.model.error.BlockedSepaMandateException
import de.elnonix.android.apiclient.api.model.error.GeneralSepaErrorException
import de.elnonix.android.apiclient.api.model.error.NoBankFoundException
import de.elnonix.android.apiclient.api.model.error.NoBillingAccountFoundException
import de.elnonix.android.apiclient.api.model.error.UnknownErrorException

import app.res.BaseViewModel
import app.config.SessionProvider
import kotlinx.coroutines.launch
import app.billing2.PaymentAccount as BillingAccount
import app.billing2.ConfirmBankAccountMandateResponse
import app.billing2.CustomerEmailAddresses
import app.billing2.EmailAddressStatusResult
import app.billing2.SetBankAccountResponse
import app.billing2.PostalInformation
import app.bank.Bank
import app.api.ResultStatus
import account.AccountRepository
import state.ConfirmationData
import state.EmailChanged
import app.bank.BankResources as StringProvider
import text.SimpleTextWatcher
import app.api.model.BankAccountMandateStatus

/**
 * Holds the whole wizard state between steps. Almost every write uses postValue, so observers get
 * the new value later on the main thread, and reading .value right after a post can still return
 * the old value. appConfigRepository is used only to read its config.
 */
class SepaBankViewModel(
    private val localCustomerRepository: AccountRepository,
    private val stringProvider: StringProvider,
    appConfigRepository: SessionProvider,
) : BaseViewModel() {

    /**
     * The address still waiting for confirmation, taken from the last e-mail status response;
     * resendEmail saves it again.
     */
    var pendingEmail: String? = null
        private set
    /**
     * Set only by emailWatcher and only when the typed text counts as new, otherwise null.
     * updateEmail sends nothing while it is null, and a successful save clears it.
     */
    private var newEmail: String? = null
    /**
     * Read only in the PENDING branch of changeBankAccount, where its code is passed to
     * confirmMandate; when it is null an empty code is sent.
     */
    var confirmationData: ConfirmationData? = null
    /**
     * processId and mandateId come from the SetBankAccountResponse and are passed on to
     * confirmMandate, as empty strings when null.
     */
    private var processId: String? = null
    private var mandateId: String? = null
    /**
     * Set by applyAccountSelection. It keys the e-mail status request, the e-mail update, the bank
     * account change and the account-details match in checkSepaMandate.
     */
    private var selectedAccountId: String? = null

    val appConfig = appConfigRepository.config

    /**
     * Current wizard step. title, buttonText and nextEnabled are derived from it, and it is
     * written by the load flow, next, goBack and setProgress.
     */
    private val _progress = MutableLiveData<BankStep>()
    val progress: LiveData<BankStep> = _progress

    private val _billingAccounts = MutableLiveData<List<BillingAccount>?>()
    val billingAccounts: LiveData<List<BillingAccount>?> = _billingAccounts

    private val _hasMultipleAccounts = MutableLiveData<Boolean>()
    val hasMultipleAccounts: LiveData<Boolean> = _hasMultipleAccounts

    /**
     * Becomes true once loadCustomer posts a list, even an empty one, because a missing response
     * is turned into emptyList.
     */
    val hasAccounts: LiveData<Boolean> = billingAccounts.map { it != null }

    private val _billingEmail = MutableLiveData<String?>()
    val billingEmail: LiveData<String?> = _billingEmail

    /**
     * Holds only the status field of EmailAddressStatusResult, typed as Any? here.
     */
    private val _emailStatus = MutableLiveData<Any?>()
    val emailStatus: LiveData<Any?> = _emailStatus

    /**
     * Starts as false, so observers have a defined value before the first status request.
     */
    private val _emailLoading = MutableLiveData<Boolean>().apply { value = false }
    val emailLoading: LiveData<Boolean> = _emailLoading

    private val _emailError = MutableLiveData<CharSequence?>()
    val emailError: LiveData<CharSequence?> = _emailError

    private val _accountDetails = MutableLiveData<BillingAccount?>()
    val accountDetails: LiveData<BillingAccount?> = _accountDetails

    /** The customer's residential address, shown on the info step when the account has no own billing address. */
    private val _postalInformation = MutableLiveData<PostalInformation?>()
    val postalInformation: LiveData<PostalInformation?> = _postalInformation

    /** The selected account's billing record (e-mail, billing address), found by loadBillingEmail. */
    private val _billingAccount = MutableLiveData<app.billing2.BillingAccount?>()
    val billingAccount: LiveData<app.billing2.BillingAccount?> = _billingAccount

    /**
     * Raw data from fetchBillingAccounts, filled by loadSepaInfo when the selected account is not
     * a bank payment account; checkSepaMandate resets it to null first.
     */
    private val _sepaInfo = MutableLiveData<Any?>()
    val sepaInfo: LiveData<Any?> = _sepaInfo

    // Only keeps the typed address when it is non-blank and differs from the current one
    val emailWatcher: TextWatcher = SimpleTextWatcher { text ->
        var email: String? = text
        if (isNewEmail(text, billingEmail.value)) {
            _emailChanged.postValue(true)
        } else {
            _emailChanged.postValue(false)
            email = null
        }
        newEmail = email
        // Each keystroke clears any e-mail error that is showing.
        _emailError.postValue(null)
    }

    /**
     * Declared after emailWatcher, whose lambda reads it only when the text changes, which happens
     * after construction has finished.
     */
    private val _emailChanged = MutableLiveData(false)
    val emailChanged: LiveData<Boolean> = _emailChanged

    /**
     * True while setBillingEmailAddress is in progress.
     */
    private val _emailSaving = MutableLiveData<Boolean>()
    val emailSaving: LiveData<Boolean> = _emailSaving

    /**
     * Emits EmailChanged with the saved address after a successful save.
     */
    private val _emailUpdated = MutableLiveData<EmailChanged>()
    val emailUpdated: LiveData<EmailChanged> = _emailUpdated

    /**
     * Used for the holder name when the user states they are the account holder.
     */
    private val _customerName = MutableLiveData<String>()
    private val customerName: LiveData<String> = _customerName

    private val _selectedAccount = MutableLiveData<BillingAccount>()
    val selectedAccount: LiveData<BillingAccount> = _selectedAccount

    /**
     * Defaults to true. On the CHANGE step, nextEnabled stays false unless this is true.
     */
    private val _isAccountHolder = MutableLiveData(true)
    val isAccountHolder: LiveData<Boolean> = _isAccountHolder

    /**
     * True only when the selected account is the BankPaymentAccount subtype.
     */
    val hasBankAccount: LiveData<Boolean> = selectedAccount.map { it is BillingAccount.BankPaymentAccount }

    /**
     * The full IBAN as produced by ibanInputListener, including the "DE" prefix for non-blank
     * input.
     */
    private val _iban = MutableLiveData<String>()
    val iban: LiveData<String> = _iban

    /**
     * The result of the credit institution lookup. bankData uses first as the bank name and bic
     * uses second; lookupBank posts a pair only when both parts are non-blank.
     */
    private val _bankInfo = MutableLiveData<Pair<String?, String>>()
    val bankInfo: LiveData<Pair<String?, String>> = _bankInfo

    /**
     * Private because it only gates the SUMMARY step in updateNextEnabled.
     */
    private val _consentGiven = MutableLiveData(false)
    private val consentGiven: LiveData<Boolean> = _consentGiven

    /**
     * Set by changeBankAccount from the mandate status in the response; it drives mandateTitle and
     * mandateMessage.
     */
    private val _mandateStatus = MutableLiveData<SepaStatus>()
    val mandateStatus: LiveData<SepaStatus> = _mandateStatus

    private val _resultEvent = MutableLiveData<Any?>()
    val resultEvent: LiveData<Any?> = _resultEvent

    /**
     * Recomputed on each mandate status change.
     */
    val mandateTitle: MediatorLiveData<CharSequence> = MediatorLiveData<CharSequence>().apply {
        addSource(mandateStatus) { updateMandateTitle(this) }
    }

    val mandateMessage: MediatorLiveData<CharSequence> = MediatorLiveData<CharSequence>().apply {
        addSource(mandateStatus) { updateMandateMessage(this) }
    }

    /**
     * Both title and buttonText stay empty until progress gets its first value, because their
     * update methods return early on null.
     */
    val title: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(progress) { updateTitle(this) }
    }

    val buttonText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(progress) { updateButtonText(this) }
    }

    /**
     * Recomputed when any of its five sources changes, so the button reacts at once to typing,
     * checkboxes, step changes and the shared loading flag.
     */
    val nextEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(progress) { updateNextEnabled(this) }
        addSource(iban) { updateNextEnabled(this) }
        addSource(isAccountHolder) { updateNextEnabled(this) }
        addSource(consentGiven) { updateNextEnabled(this) }
        addSource(loading) { updateNextEnabled(this) }
    }

    /**
     * Uses the customer name while isAccountHolder is true, and otherwise the selected account's
     * holder; it falls back to an empty string when either is missing.
     */
    val accountHolderName: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(isAccountHolder) { updateAccountHolderName(this) }
        addSource(customerName) { updateAccountHolderName(this) }
        addSource(selectedAccount) { updateAccountHolderName(this) }
    }

    /** Holder and bank name for the IBAN form, refreshed when either changes. */
    val bankData: MediatorLiveData<Bank> = MediatorLiveData<Bank>().apply {
        // Each source reads the other's current value, so the Bank always pairs the latest holder
        // with the latest bank name; the bank name is null until a lookup succeeds.
        addSource(accountHolderName) { value = Bank(it, bankInfo.value?.first) }
        addSource(bankInfo) { value = Bank(accountHolderName.value, it.first) }
    }

    /** The BIC of the bank found for the IBAN. */
    val bic: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        // No value until a bank lookup posts bankInfo.
        addSource(bankInfo) { value = it.second }
    }

    /** True after the last IBAN lookup found no bank, so the form flags the missing BIC. */
    private val _bicErrorVisible = MutableLiveData(false)
    val bicErrorVisible: LiveData<Boolean> = _bicErrorVisible

    // Prefixes the German country code to any non-blank input
    val ibanInputListener: (String) -> Unit = { input ->
        _iban.postValue(if (!input.isBlank()) "DE$input" else input)
    }

    /**
     * Mirrors the account-holder checkbox into isAccountHolder, which feeds both accountHolderName
     * and nextEnabled.
     */
    val accountHolderCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        _isAccountHolder.postValue(isChecked)
    }

    /**
     * Mirrors the consent checkbox; consent is the only condition for moving on from SUMMARY.
     */
    val consentCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        _consentGiven.postValue(isChecked)
    }

    /**
     * Fallback used by checkSepaMandate when the selected account has no bank payment details: the
     * raw billing account data goes to sepaInfo. The loading flag is cleared only on SUCCESS or
     * ERROR, because other statuses return early.
     */
    private fun loadSepaInfo() {
        viewModelScope.launch {
            localCustomerRepository.fetchBillingAccounts { response ->
                when (response.status) {
                    ResultStatus.SUCCESS -> _sepaInfo.postValue(response.data)
                    ResultStatus.ERROR -> error.postValue(response.exception)
                    else -> return@fetchBillingAccounts
                }
                loading.postValue(false)
            }
        }
    }

    /**
     * Example: "" and "   " give false, as does text equal to currentEmail; any other text gives
     * true, including when currentEmail is null.
     */
    private fun isNewEmail(text: String, currentEmail: String?): Boolean {
        return text.isNotEmpty() && !text.isBlank() && text != currentEmail
    }

    /**
     * Fetches the verification state of the selected account's billing e-mail. The status goes to
     * emailStatus and the address awaiting confirmation goes to pendingEmail.
     */
    private fun loadEmailStatus() {
        viewModelScope.launch {
            _emailLoading.postValue(true)
            try {
                // No request is sent while no account id has been selected.
                selectedAccountId?.let { accountId ->
                    localCustomerRepository.fetchBillingEmailAddressStatus(accountId) { response ->
                        when (response.status) {
                            ResultStatus.SUCCESS -> {
                                val status = response.data as EmailAddressStatusResult?
                                _emailStatus.postValue(status?.status)
                                pendingEmail = status?.email
                            }
                            // The error text is the exception's message, or else the message of a
                            // new UnknownErrorException, or else an empty string.
                            ResultStatus.ERROR -> _emailError.postValue(SpannableString(response.exception?.message ?: UnknownErrorException().message.orEmpty()))
                            else -> return@fetchBillingEmailAddressStatus
                        }
                        // Reached only for SUCCESS and ERROR, since other statuses return from the
                        // callback first.
                        _emailLoading.postValue(false)
                    }
                }
            } catch (e: Exception) {
                // Handles exceptions thrown by the repository call itself, using the same message
                // fallback as the ERROR branch.
                _emailError.postValue(SpannableString(e.message ?: UnknownErrorException().message.orEmpty()))
                _emailLoading.postValue(false)
            }
        }
    }

    /**
     * Example: with the box checked and no customer name loaded yet, the holder is ""; with it
     * unchecked, the holder comes from the selected account.
     */
    private fun updateAccountHolderName(target: MediatorLiveData<String>) {
        val holderName = if (isAccountHolder.value == true) {
            customerName.value ?: ""
        } else {
            selectedAccount.value?.holder ?: ""
        }
        target.value = holderName
    }

    /**
     * Sends the entered IBAN, the selected account id, the selected account's holder and the
     * holder flag. It then maps the returned mandate status to a SepaStatus and to the next step.
     */
    private suspend fun changeBankAccount() {
        loading.postValue(true)
        // Copied to a local so the null check holds for the call, since the property is a var.
        val accountId = selectedAccountId
        if (accountId != null) {
            localCustomerRepository.changeBankAccount(
                iban.value ?: "",
                accountId,
                selectedAccount.value?.holder ?: "",
                isAccountHolder.value == true,
            ) { response ->
                when (response.status) {
                    ResultStatus.SUCCESS -> {
                        viewModelScope.launch {
                            val result = response.data as SetBankAccountResponse?
                            mandateId = result?.mandateConfirmationToken
                            processId = result?.businessInteractionId
                            when (result?.mandateStatus) {
                                // An already active mandate goes straight to the CONFIRM step.
                                BankAccountMandateStatus.ACTIVE -> {
                                    _mandateStatus.postValue(SepaStatus.ACTIVE)
                                    _progress.postValue(BankStep.CONFIRM)
                                }
                                BankAccountMandateStatus.NEEDS_NATIONAL_CONFIRMATION -> {
                                    // National confirmation is shown only when a token came back;
                                    // without a token it becomes a general error and the step
                                    // stays on SUMMARY.
                                    if (!result.mandateConfirmationToken.isNullOrBlank()) {
                                        _mandateStatus.postValue(SepaStatus.NEEDS_WRITTEN_CONFIRMATION)
                                        _progress.postValue(BankStep.CONFIRM)
                                    } else {
                                        error.postValue(GeneralSepaErrorException())
                                    }
                                }
                                // A pending mandate is confirmed at once using the stored
                                // confirmation code; the step changes only if that confirmation
                                // returns ACTIVE.
                                BankAccountMandateStatus.PENDING -> {
                                    _mandateStatus.postValue(SepaStatus.PENDING)
                                    val code = confirmationData?.code
                                    viewModelScope.launch { confirmMandate(code) }
                                }
                                else -> error.postValue(GeneralSepaErrorException())
                            }
                            // Clears loading for every mapped status, while the PENDING branch's
                            // own confirmMandate coroutine posts true again until it gets its
                            // result.
                            loading.postValue(false)
                        }
                    }
                    ResultStatus.ERROR -> {
                        // A blocked mandate is shown as a mandate status instead of being posted
                        // as an error.
                        if (response.exception is BlockedSepaMandateException) {
                            _mandateStatus.postValue(SepaStatus.BLOCKED)
                        } else {
                            error.postValue(response.exception)
                        }
                        loading.postValue(false)
                    }
                    else -> {}
                }
            }
        } else {
            // With no account selected, nothing is sent and NoBillingAccountFoundException is
            // posted.
            error.postValue(NoBillingAccountFoundException())
        }
    }

    /**
     * Confirms the mandate created by changeBankAccount, passing empty strings for any missing id
     * or code.
     */
    private suspend fun confirmMandate(code: String?) {
        loading.postValue(true)
        localCustomerRepository.confirmBankAccountMandate(mandateId ?: "", code ?: "", processId ?: "") { response ->
            when (response.status) {
                ResultStatus.SUCCESS -> {
                    // Any status other than ACTIVE, including missing data, becomes a general
                    // error; only ACTIVE moves the flow to CONFIRM.
                    if ((response.data as ConfirmBankAccountMandateResponse?)?.mandateStatus != BankAccountMandateStatus.ACTIVE) {
                        error.postValue(GeneralSepaErrorException())
                    }
                    if ((response.data as ConfirmBankAccountMandateResponse?)?.mandateStatus == BankAccountMandateStatus.ACTIVE) {
                        _progress.postValue(BankStep.CONFIRM)
                    }
                }
                ResultStatus.ERROR -> error.postValue(response.exception)
                else -> return@confirmBankAccountMandate
            }
            loading.postValue(false)
        }
    }

    /**
     * Only NEEDS_WRITTEN_CONFIRMATION gets its own title; every other status, or none, uses the
     * generic mandate title.
     */
    private fun updateMandateTitle(target: MediatorLiveData<CharSequence>) {
        target.value = if (mandateStatus.value == SepaStatus.NEEDS_WRITTEN_CONFIRMATION) {
            stringProvider.writtenConfirmationTitle()
        } else {
            stringProvider.mandateTitle()
        }
    }

    /**
     * PENDING, BLOCKED and an unset status all fall through to the pending message, which is
     * filled in with the current holder and IBAN.
     */
    private fun updateMandateMessage(target: MediatorLiveData<CharSequence>) {
        target.value = when (mandateStatus.value) {
            SepaStatus.ACTIVE -> stringProvider.activeMandateMessage()
            SepaStatus.NEEDS_WRITTEN_CONFIRMATION -> stringProvider.writtenConfirmationMessage()
            else -> stringProvider.pendingMandateMessage(
                selectedAccount.value?.holder ?: "",
                iban.value ?: "",
            )
        }
    }

    /**
     * Example: on CHANGE with a non-blank IBAN and the holder box checked, the result is true;
     * unchecking the box makes it false. While loading is true, it is false on every step.
     */
    private fun updateNextEnabled(target: MediatorLiveData<Boolean>) {
        if (loading.value == true) {
            target.value = false
        } else {
            target.value = when (progress.value) {
                BankStep.CHANGE -> !iban.value.isNullOrBlank() && isAccountHolder.value == true
                BankStep.SUMMARY -> consentGiven.value == true
                // CONFIRM is always enabled; SELECTION, INFO, EMAIL and DONE are never enabled
                // here.
                BankStep.CONFIRM -> true
                else -> false
            }
        }
    }

    /**
     * Steps without an action button (SELECTION, INFO, EMAIL, DONE) get an empty string.
     */
    private fun updateButtonText(target: MediatorLiveData<String>) {
        val step = progress.value ?: return
        target.value = when (step) {
            BankStep.CHANGE -> stringProvider.changeButtonText()
            BankStep.SUMMARY -> stringProvider.summaryButtonText()
            BankStep.CONFIRM -> stringProvider.confirmButtonText()
            else -> ""
        }
    }

    /**
     * Loads the customer name first so that accounts without a holder can fall back to it, then
     * loads the postal address and the accounts.
     */
    private fun loadCustomer() {
        viewModelScope.launch {
            loading.postValue(true)
            val customer = localCustomerRepository.fetchCustomerInfo()
            // Without customer info the name is "", which is also what holder-less accounts then
            // receive.
            val name = customer?.name ?: ""
            _customerName.postValue(name)
            // The address result only sets postalInformation or posts an error; it does not affect
            // the step or the loading flag.
            localCustomerRepository.fetchResidentialAddress { response ->
                when (response.status) {
                    ResultStatus.SUCCESS -> _postalInformation.postValue(response.data as PostalInformation?)
                    ResultStatus.ERROR -> error.postValue(response.exception)
                    else -> {}
                }
            }
            localCustomerRepository.fetchBillingAccountsWithPaymentMethods { response ->
                when (response.status) {
                    ResultStatus.SUCCESS -> {
                        // Accounts without a holder name fall back to the customer's name
                        val accounts = (response.data as List<*>?)?.filterIsInstance<BillingAccount>()?.map { account ->
                            if (account.holder.isBlank()) {
                                // Example: an account whose holder is "  " is replaced by a copy
                                // carrying the customer's name as holder.
                                BillingAccount.copyWithHolder(account, name)
                            } else {
                                account
                            }
                        } ?: emptyList()
                        _billingAccounts.postValue(accounts)
                        _hasMultipleAccounts.postValue(accounts.size > 1)
                        // Two or more accounts lead to SELECTION and clear loading here. With one
                        // or no account, the first account is selected and the flow goes to INFO,
                        // and loading is left for the selection's own loads to clear.
                        if (accounts.size > 1) {
                            _progress.postValue(BankStep.SELECTION)
                            loading.postValue(false)
                        } else {
                            // A null id makes applyAccountSelection fall back to the first entry
                            // of billingAccounts.
                            selectAccount()
                            _progress.postValue(BankStep.INFO)
                        }
                    }
                    ResultStatus.ERROR -> {
                        error.postValue(response.exception)
                        loading.postValue(false)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Resolves the bank for the current IBAN. The flow moves to SUMMARY only when both the bank
     * name and the BIC come back non-blank; otherwise the BIC error is flagged,
     * NoBankFoundException is posted and the flow stays on CHANGE.
     */
    private suspend fun lookupBank() {
        loading.postValue(true)
        try {
            localCustomerRepository.fetchCreditInstitution(iban.value ?: "") { response ->
                when (response.status) {
                    ResultStatus.SUCCESS -> {
                        viewModelScope.launch {
                            @Suppress("UNCHECKED_CAST")
                            val bank = response.data as Pair<String?, String>?
                            var showSummary = true
                            // Example: (null, "X") and ("Bank", "") both fail this check; only a
                            // pair with both parts non-blank is shown.
                            if (bank != null && !bank.first.isNullOrBlank() && !bank.second.isBlank()) {
                                _bankInfo.postValue(bank)
                                _bicErrorVisible.postValue(false)
                            } else {
                                _bicErrorVisible.postValue(true)
                                error.postValue(NoBankFoundException())
                                showSummary = false
                            }
                            if (showSummary) {
                                _progress.postValue(BankStep.SUMMARY)
                            }
                            loading.postValue(false)
                        }
                    }
                    ResultStatus.ERROR -> {
                        error.postValue(response.exception)
                        loading.postValue(false)
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            error.postValue(e)
        } finally {
            // Posts false once the fetch call returns, whatever the outcome of that call.
            loading.postValue(false)
        }
    }

    private fun updateTitle(target: MediatorLiveData<String>) {
        val step = progress.value ?: return
        target.value = when (step) {
            // SELECTION and INFO share the info title.
            BankStep.SELECTION, BankStep.INFO -> stringProvider.infoTitle()
            BankStep.EMAIL -> stringProvider.emailTitle()
            BankStep.CHANGE -> stringProvider.changeTitle()
            BankStep.SUMMARY -> stringProvider.summaryTitle()
            BankStep.CONFIRM -> stringProvider.confirmTitle()
            else -> ""
        }
    }

    /**
     * Selection must be applied before the mandate check, because checkSepaMandate and its e-mail
     * loads read the selected account.
     */
    fun selectAccount(accountId: String? = null) {
        applyAccountSelection(accountId)
        checkSepaMandate()
    }

    /**
     * Only CHANGE, SUMMARY and CONFIRM have a forward action; SELECTION, INFO and EMAIL are left
     * through setProgress or selectAccount.
     */
    fun next() {
        when (progress.value) {
            BankStep.CHANGE -> viewModelScope.launch {
                try {
                    lookupBank()
                } catch (e: Exception) {
                    error.postValue(e)
                }
            }
            BankStep.SUMMARY -> viewModelScope.launch { changeBankAccount() }
            BankStep.CONFIRM -> _progress.postValue(BankStep.DONE)
            else -> {}
        }
    }

    /**
     * SELECTION and DONE have no previous step, so the method returns without posting anything.
     */
    fun goBack() {
        val previous = when (progress.value) {
            BankStep.INFO -> BankStep.SELECTION
            BankStep.EMAIL, BankStep.CHANGE -> BankStep.INFO
            BankStep.SUMMARY -> BankStep.CHANGE
            BankStep.CONFIRM -> BankStep.SUMMARY
            else -> return
        }
        _progress.postValue(previous)
    }

    /**
     * Saves newEmail as the billing address of the selected account; if either newEmail or
     * selectedAccountId is null, it returns without sending a request.
     */
    fun updateEmail() {
        viewModelScope.launch {
            _emailSaving.postValue(true)
            val email = newEmail ?: return@launch
            val accountId = selectedAccountId ?: return@launch
            try {
                localCustomerRepository.setBillingEmailAddress(accountId, email) { response ->
                    when (response.status) {
                        ResultStatus.SUCCESS -> {
                            // On success it announces the change, resets the edit state, shows the
                            // saved address and reloads its verification status.
                            _emailUpdated.postValue(EmailChanged(email))
                            _emailChanged.postValue(false)
                            newEmail = null
                            _billingEmail.postValue(email)
                            loadEmailStatus()
                            _emailSaving.postValue(false)
                        }
                        ResultStatus.ERROR -> {
                            error.postValue(response.exception)
                            _emailSaving.postValue(false)
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                error.postValue(e)
                _emailSaving.postValue(false)
            }
        }
    }

    /**
     * Saves the pending address again; if pendingEmail is null, updateEmail returns without
     * sending a request.
     */
    fun resendEmail() {
        newEmail = pendingEmail
        updateEmail()
    }

    /**
     * Entry point for the screen; everything else follows from the customer and account loads.
     */
    fun load() {
        loadCustomer()
    }

    /**
     * A null id falls back to the first loaded account's id. selectedAccountId is stored even when
     * no loaded account matches it, but selectedAccount is posted only when a match is found.
     */
    fun applyAccountSelection(accountId: String?) {
        viewModelScope.launch {
            selectedAccountId = accountId ?: billingAccounts.value?.firstOrNull()?.billingAccountId
            val id = selectedAccountId
            if (id != null) {
                val accounts = billingAccounts.value
                if (accounts != null) {
                    val account = accounts.firstOrNull { it.billingAccountId == id }
                    if (account != null) {
                        _selectedAccount.postValue(account)
                    }
                }
            }
        }
    }

    /**
     * Direct jump used for steps that next() does not handle, such as leaving INFO or EMAIL.
     */
    fun setProgress(progress: BankStep) {
        _progress.postValue(progress)
    }

    /**
     * Clears the previous details, starts the billing e-mail and e-mail status loads, then fetches
     * the accounts again. A BankPaymentAccount matching selectedAccountId goes to accountDetails;
     * any other result falls back to loadSepaInfo.
     */
    fun checkSepaMandate() {
        viewModelScope.launch {
            loading.postValue(true)
            _accountDetails.postValue(null)
            _sepaInfo.postValue(null)
            var handled = false
            try {
                loadBillingEmail()
                loadEmailStatus()
                localCustomerRepository.fetchBillingAccountsWithPaymentMethods { response ->
                    when (response.status) {
                        ResultStatus.SUCCESS -> {
                            // Matched by selectedAccountId; if no account matches, details is null
                            // and the fallback path runs.
                            val details = (response.data as List<*>?)?.filterIsInstance<BillingAccount>()?.firstOrNull { it.billingAccountId == selectedAccountId }
                            if (details != null && details is BillingAccount.BankPaymentAccount) {
                                _accountDetails.postValue(details)
                                handled = true
                                loading.postValue(false)
                            } else {
                                loadSepaInfo()
                            }
                        }
                        ResultStatus.ERROR -> {
                            error.postValue(response.exception)
                            loading.postValue(false)
                        }
                        else -> {}
                    }
                    if (handled) {
                        loading.postValue(false)
                    }
                }
            } catch (e: Exception) {
                error.postValue(e)
                loading.postValue(false)
            }
        }
    }

    /**
     * Finds the e-mail record whose id matches the selected account's billingAccountId. On
     * success, loading is cleared only when stopLoading is true; on ERROR it is always cleared.
     */
    fun loadBillingEmail(stopLoading: Boolean = false) {
        viewModelScope.launch {
            loading.postValue(true)
            localCustomerRepository.fetchEmailAddresses { response ->
                when (response.status) {
                    ResultStatus.SUCCESS -> {
                        val account = (response.data as CustomerEmailAddresses?)?.billingAccounts
                            ?.filterIsInstance<app.billing2.BillingAccount>()?.firstOrNull { it.id == selectedAccount.value?.billingAccountId }
                        _billingAccount.postValue(account)
                        _billingEmail.postValue(account?.email)
                        if (!stopLoading) {
                            return@fetchEmailAddresses
                        }
                    }
                    ResultStatus.ERROR -> error.postValue(response.exception)
                    else -> return@fetchEmailAddresses
                }
                loading.postValue(false)
            }
        }
    }

    /**
     * Returns the selected account's id; when no account is selected, it posts
     * NoBillingAccountFoundException and returns null.
     */
    fun currentAccountId(): String? {
        selectedAccount.value?.billingAccountId?.let { return it }
        error.postValue(NoBillingAccountFoundException())
        return null
    }

    /**
     * BLOCKED comes from BlockedSepaMandateException, and NEEDS_WRITTEN_CONFIRMATION from
     * NEEDS_NATIONAL_CONFIRMATION with a token; the other two mirror the server status of the same
     * name.
     */
    enum class SepaStatus { ACTIVE, PENDING, BLOCKED, NEEDS_WRITTEN_CONFIRMATION }

    /**
     * goBack walks this order backwards, except that EMAIL and CHANGE both return to INFO.
     */
    enum class BankStep { SELECTION, INFO, EMAIL, CHANGE, SUMMARY, CONFIRM, DONE }
}
