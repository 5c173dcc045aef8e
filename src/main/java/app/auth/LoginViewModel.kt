package app.auth

import account.AccountRepository
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.config.AppConfig
import app.config.SessionProvider
import app.res.BaseViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State of the change-password screen (ChangePasswordActivity, bound by LoginBinding): the help text
 * from the remote config, the confirm button enabled once the input holds, and the change itself.
 */
class LoginViewModel(
    private val accountRepository: AccountRepository,
    private val sessionProvider: SessionProvider
) : BaseViewModel() {

    val appConfig: StateFlow<AppConfig> get() = sessionProvider.config

    val confirmHighlighted = MutableLiveData(false)

    private val passwordChanged = MutableLiveData<Boolean>()

    fun passwordChanged(): LiveData<Boolean> = passwordChanged

    /**
     * The rule of the config's help text: 5-20 characters with a digit, a lower- and an upper-case
     * letter; no umlauts, spaces or \ < > # % & ".
     */
    private fun isValidPassword(password: String): Boolean =
        password.length in 5..20 &&
            password.any { it.isDigit() } &&
            password.any { it.isLowerCase() } &&
            password.any { it.isUpperCase() } &&
            password.none { it.isWhitespace() || it in "äöüÄÖÜß\\<>#%&\"" }

    fun validateInput(oldPassword: String, newPassword: String, confirmation: String) {
        confirmHighlighted.value = oldPassword.isNotEmpty() && isValidPassword(newPassword) && newPassword == confirmation
    }

    fun changePassword(@Suppress("UNUSED_PARAMETER") activity: Activity, oldPassword: String, newPassword: String, confirmation: String) {
        loading.value = true
        viewModelScope.launch {
            accountRepository.changePassword(oldPassword, newPassword, confirmation) { result ->
                loading.value = false
                if (result.status == ResultStatus.SUCCESS) {
                    passwordChanged.value = true
                } else {
                    handleError(result.exception)
                }
            }
        }
    }
}
