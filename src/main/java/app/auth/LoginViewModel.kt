/*
 * Backs the password-change form: validateInput feeds the confirm highlight while the user types,
 * changePassword sends the change, and results arrive through passwordChanged or errors.
 */
package app.auth

import account.AccountRepository
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.config.SessionProvider
import app.res.BaseViewModel
import de.elnonix.android.apiclient.api.model.error.PasswordConfirmationDoesNotMatchException
import de.elnonix.android.apiclient.api.model.error.PasswordGeneralException
import kotlinx.coroutines.launch

/**
 * The password-change screen's view model (ChangePasswordActivity): checks the three fields while
 * the user types, refuses a confirmation that differs from the new password, and sends the change
 * for the logged-in user; the backend refuses a wrong old password or a weak new one.
 */
class LoginViewModel(
    private val repository: AccountRepository,
    sessionProvider: SessionProvider
) : BaseViewModel() {

    /** The remote config; the layout shows its changePasswordHelpText. */
    val appConfig = sessionProvider.config

    /**
     * Only validateInput sets this; it starts false, so the highlight is off before the user
     * types.
     */
    private val inputComplete = MutableLiveData(false)

    /** The toolbar's confirm label is highlighted while the input can be sent and nothing runs. */
    val confirmHighlighted = MediatorLiveData<Boolean>().apply {
        // Both sources apply the same rule, so a change in either the input or loading updates the
        // highlight.
        addSource(inputComplete) { value = it == true && loading.value != true }
        addSource(loading) { value = inputComplete.value == true && it != true }
    }

    private val changed = MutableLiveData<Boolean?>()

    fun passwordChanged(): LiveData<Boolean?> = changed

    fun errors(): LiveData<Exception?> = error

    /** All three fields filled and the confirmation equal to the new password. */
    fun validateInput(oldPassword: String, newPassword: String, confirmation: String) {
        // For example, ("old", "new1", "new1") gives true, while ("old", "new1", "new2") or an
        // empty old password gives false.
        inputComplete.value = oldPassword.isNotEmpty() && newPassword.isNotEmpty() && newPassword == confirmation
    }

    @Suppress("UNUSED_PARAMETER")
    fun changePassword(context: Context, oldPassword: String, newPassword: String, confirmation: String) {
        // The check runs again here because the highlight does not block the call; on a mismatch
        // it sets error and returns before loading is set.
        if (newPassword != confirmation) {
            error.value = PasswordConfirmationDoesNotMatchException()
            return
        }
        loading.value = true
        viewModelScope.launch {
            // A null userName is sent as an empty name.
            repository.changePassword(repository.userName ?: "", oldPassword, newPassword) { response ->
                when (response.status) {
                    // Uses postValue, so the callback can arrive on any thread.
                    ResultStatus.SUCCESS -> changed.postValue(true)
                    ResultStatus.ERROR -> viewModelScope.launch { handleError(response.exception, response.errors, PasswordGeneralException()) }
                    else -> return@changePassword
                }
                // Only SUCCESS and ERROR reach this line; other statuses return from the callback
                // first and leave loading unchanged.
                loading.postValue(false)
            }
        }
    }
}
