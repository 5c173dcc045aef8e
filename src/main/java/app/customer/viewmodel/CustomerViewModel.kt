/*
 * Holds the state for a screen that shows and edits a customer's contact and login email
 * addresses, exposing each value, error and progress flag as LiveData. loadCustomer fetches both
 * addresses through the repository and then starts a login email status request, which also fills
 * pendingLoginEmail. The text watchers keep a draft address in newContactEmail or newLoginEmail,
 * or null when the input is blank or equal to the shown value. The save methods act only on a
 * non-null draft and clear it on success. After construction every LiveData is updated with
 * postValue, which may be called from any thread.
 */
package app.customer.viewmodel

import android.text.SpannableString
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.billing2.EmailAddressStatus
import app.billing2.CustomerEmailAddresses
import app.billing2.EmailAddressStatusResult
import app.core.DevicePrefs
import app.core.Event
import app.res.BaseViewModel
import account.AccountRepository
import de.elnonix.android.apiclient.api.model.error.UnknownErrorException
import kotlinx.coroutines.launch
import text.SimpleTextWatcher

class CustomerViewModel(
  private val localCustomerRepository: AccountRepository,
  private val appPreferences: DevicePrefs,
) : BaseViewModel() {
  /**
   * Draft set by loginEmailWatcher or by resendLoginEmailConfirmation; while null, saveLoginEmail
   * returns before touching any flag.
   */
  private var newLoginEmail: String? = null

  // Address offered by the last login email status request
  var pendingLoginEmail: String? = null
    private set

  /**
   * Draft set by contactEmailWatcher; while null, saveContactEmail does nothing.
   */
  private var newContactEmail: String? = null

  private val refreshingData = MutableLiveData<Boolean>()
  val refreshing: LiveData<Boolean> = refreshingData

  /**
   * Passes showLoader false and refresh true, so only the refreshing flag goes up, not the general
   * loader.
   */
  val onRefresh: () -> Unit = { loadCustomer(false, true) }

  private val contactEmailData = MutableLiveData<String?>()
  val contactEmail: LiveData<String?> = contactEmailData

  private val contactEmailErrorData = MutableLiveData<String?>()
  val contactEmailError: LiveData<String?> = contactEmailErrorData

  private val contactEmailSavingData = MutableLiveData<Boolean>()
  val contactEmailSaving: LiveData<Boolean> = contactEmailSavingData

  private val contactEmailValidData = MutableLiveData<Boolean>().apply { value = false }
  val contactEmailValid: LiveData<Boolean> = contactEmailValidData

  /**
   * Compares the text with the contact address now shown. For example, retyping the stored "a@b"
   * leaves the valid flag false and the draft null. The error is cleared whichever branch runs.
   */
  val contactEmailWatcher: TextWatcher = SimpleTextWatcher { text ->
    var email: String? = text
    if (isValidInput(text, contactEmail.value)) {
      contactEmailErrorData.postValue(null)
      contactEmailValidData.postValue(true)
    } else {
      contactEmailValidData.postValue(false)
      email = null
    }
    newContactEmail = email
    contactEmailErrorData.postValue(null)
  }

  private val contactEmailChangedData = MutableLiveData<Event<String>>()
  val contactEmailChanged: LiveData<Event<String>> = contactEmailChangedData

  private val loginEmailData = MutableLiveData<String?>()
  val loginEmail: LiveData<String?> = loginEmailData

  private val loginEmailErrorData = MutableLiveData<CharSequence?>()
  val loginEmailError: LiveData<CharSequence?> = loginEmailErrorData

  private val loginEmailSavingData = MutableLiveData<Boolean>()
  val loginEmailSaving: LiveData<Boolean> = loginEmailSavingData

  private val loginEmailValidData = MutableLiveData<Boolean>().apply { value = false }
  val loginEmailValid: LiveData<Boolean> = loginEmailValidData

  /**
   * Mirrors contactEmailWatcher for the login address: the draft stays null unless the text is
   * non-blank and differs from loginEmail.
   */
  val loginEmailWatcher: TextWatcher = SimpleTextWatcher { text ->
    var email: String? = text
    if (isValidInput(text, loginEmail.value)) {
      loginEmailValidData.postValue(true)
    } else {
      loginEmailValidData.postValue(false)
      email = null
    }
    newLoginEmail = email
    loginEmailErrorData.postValue(null)
  }

  private val loginEmailChangedData = MutableLiveData<Event<String>>()
  val loginEmailChanged: LiveData<Event<String>> = loginEmailChangedData

  private val loginEmailStatusData = MutableLiveData<EmailAddressStatus?>()
  val loginEmailStatus: LiveData<EmailAddressStatus?> = loginEmailStatusData

  private val loginEmailStatusLoadingData = MutableLiveData<Boolean>().apply { value = false }
  val loginEmailStatusLoading: LiveData<Boolean> = loginEmailStatusLoadingData

  // An input counts only when it is not blank and differs from the current value
  private fun isValidInput(value: String, current: String?): Boolean {
    // With current null, any non-blank text passes; "x" is valid, "  " is not.
    return value.isNotEmpty() && !value.isBlank() && value != current
  }

  /**
   * Raises the status loading flag and lowers it after a SUCCESS or ERROR callback. Any other
   * status returns from the callback early and leaves the flag as it is.
   */
  private fun loadLoginEmailStatus() {
    viewModelScope.launch {
      loginEmailStatusLoadingData.postValue(true)
      localCustomerRepository.fetchContactEmailAddressStatus { response ->
        when (response.status) {
          ResultStatus.SUCCESS -> {
            // Null data posts a null status and also sets pendingLoginEmail to null.
            val result = response.data as EmailAddressStatusResult?
            loginEmailStatusData.postValue(result?.status)
            pendingLoginEmail = result?.email
          }

          // Uses the exception's message, else the message of a fresh UnknownErrorException, else
          // an empty string. The text is wrapped as a SpannableString because loginEmailError
          // holds CharSequence.
          ResultStatus.ERROR ->
            loginEmailErrorData.postValue(
              SpannableString(response.exception?.message ?: UnknownErrorException().message.orEmpty())
            )

          else -> return@fetchContactEmailAddressStatus
        }
        loginEmailStatusLoadingData.postValue(false)
      }
    }
  }

  /**
   * First reads the customer and looks up a product by the selectedProduct index. getOrNull yields
   * null when the index is out of range or the customer is null.
   */
  fun loadCustomer(
    showLoader: Boolean = true,
    refresh: Boolean = false,
  ) {
    viewModelScope.launch {
      val customer = localCustomerRepository.fetchCustomerInfo()
      val product = customer?.uniqueProducts?.getOrNull(appPreferences.selectedProduct)
      // Sets the loader and refreshing flags from the arguments. The finally block resets both
      // once fetchEmailAddresses returns or throws.
      viewModelScope.launch {
        loading.postValue(showLoader)
        refreshingData.postValue(refresh)
        try {
          localCustomerRepository.fetchEmailAddresses { response ->
            when (response.status) {
              ResultStatus.SUCCESS -> {
                val addresses = response.data as CustomerEmailAddresses?
                contactEmailData.postValue(addresses?.contactEmail)
                loginEmailData.postValue(addresses?.loginEmail)
              }

              ResultStatus.ERROR -> error.postValue(response.exception)

              else -> {}
            }
            // Runs after every callback status, ERROR included, so each address load is followed
            // by a status request.
            viewModelScope.launch {
              try {
                loadLoginEmailStatus()
              } catch (e: Exception) {
                error.postValue(e)
              }
            }
          }
        } catch (e: Exception) {
          error.postValue(e)
        } finally {
          loading.postValue(false)
          refreshingData.postValue(false)
        }
      }
    }
  }

  /**
   * On SUCCESS it posts a one-shot Event with the address, clears the draft and the valid flag,
   * and shows the new address. It then requests the status again, so pendingLoginEmail follows the
   * saved address. ERROR responses go to the shared error LiveData, while an exception thrown by
   * the call shows in loginEmailError.
   */
  fun saveLoginEmail() {
    viewModelScope.launch {
      // The saving flag is raised after this check, so with no validated input nothing is saved
      // and the flag stays down.
      val email = newLoginEmail ?: return@launch
      loginEmailSavingData.postValue(true)
      try {
        localCustomerRepository.setLoginEmailAddress(email) { response ->
          when (response.status) {
            ResultStatus.SUCCESS -> {
              loginEmailChangedData.postValue(Event(email))
              loginEmailValidData.postValue(false)
              newLoginEmail = null
              loginEmailData.postValue(email)
              loadLoginEmailStatus()
              loginEmailSavingData.postValue(false)
            }

            ResultStatus.ERROR -> {
              error.postValue(response.exception)
              loginEmailSavingData.postValue(false)
            }

            else -> return@setLoginEmailAddress
          }
        }
      } catch (e: Exception) {
        loginEmailErrorData.postValue(SpannableString(e.message ?: UnknownErrorException().message.orEmpty()))
        loginEmailSavingData.postValue(false)
      }
    }
  }

  fun resendLoginEmailConfirmation() {
    // Reuses the save path with the address from the last status request; if that was null,
    // saveLoginEmail stops before raising its saving flag.
    newLoginEmail = pendingLoginEmail
    saveLoginEmail()
  }

  /**
   * Clears any earlier contact error before raising the saving flag. SUCCESS counts only when data
   * is exactly true. A false or null result lowers the saving flag, shows the unknown error
   * message and keeps the draft for another attempt.
   */
  fun saveContactEmail() {
    viewModelScope.launch {
      val email = newContactEmail ?: return@launch
      contactEmailErrorData.postValue(null)
      contactEmailSavingData.postValue(true)
      // Captured before the request, so the later comparison uses the address shown when the save
      // began.
      val currentEmail = contactEmail.value
      localCustomerRepository.setContactEmailAddress(email) { response ->
        when (response.status) {
          ResultStatus.SUCCESS ->
            if (response.data == true) {
              contactEmailChangedData.postValue(Event(email))
              contactEmailValidData.postValue(false)
              if (currentEmail != email) {
                // Posts the local copy, so a watcher change between the request and the callback
                // does not alter the shown address.
                contactEmailData.postValue(email)
              }
              newContactEmail = null
              contactEmailSavingData.postValue(false)
            } else {
              contactEmailSavingData.postValue(false)
              contactEmailErrorData.postValue(UnknownErrorException().message)
            }

          ResultStatus.ERROR -> {
            error.postValue(response.exception)
            contactEmailSavingData.postValue(false)
          }

          else -> return@setContactEmailAddress
        }
      }
    }
  }
}
