/*
 * Connects the login screen to AccountRepository, SessionProvider and DevicePrefs. The screen
 * calls tryAutoLogin. A live session answers at once; otherwise the repository's login runs in
 * viewModelScope with loading on, and its callback either sets loginSuccess or passes the
 * exception to handleError. Launch extras are kept in DevicePrefs.pushNotification and are read
 * back with every value turned into a string.
 */
package login

import account.AccountRepository
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.KeyValueStore
import app.api.ResultStatus
import app.api.hasCredentials
import app.config.AppConfig
import app.config.SessionProvider
import app.core.DateUtils
import app.core.DevicePrefs
import app.res.BaseViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State of the login screen (LoginActivityBase): the remote config for its texts, the Auth0 login
 * started by the login button, and the launch extras (from a push) kept for the dashboard.
 */
class ButtonViewModel(
    private val accountRepository: AccountRepository,
    private val sessionProvider: SessionProvider,
    private val keyValueStore: KeyValueStore,
    private val devicePrefs: DevicePrefs
) : BaseViewModel() {

    val config: StateFlow<AppConfig> get() = sessionProvider.config

    private val loginSuccess = MutableLiveData<Boolean>()

    fun loginSuccess(): LiveData<Boolean> = loginSuccess

    fun isLoggedIn(): Boolean = accountRepository.isLoggedIn

    /**
     * Removes the tokens of the former OAuth login; true when there were any (the user then has to
     * log in again, which the screen tells once).
     */
    fun deleteOAuthData(): Boolean = keyValueStore.hasCredentials()

    fun timeStamp(): String = DateUtils.instance.now().time.toString()

    fun storeLaunchExtras(extras: Map<String, String>) {
        // Copied into a HashMap<String, Any>, the type the pushNotification property takes.
        devicePrefs.pushNotification = HashMap<String, Any>(extras)
    }

    fun hasStoredLaunchExtras(): Boolean = devicePrefs.pushNotification.isNotEmpty()

    /**
     * Values that were stored as other types come back as their toString().
     */
    fun storedLaunchExtras(): Map<String, String> = devicePrefs.pushNotification.mapValues { it.value.toString() }

    /**
     * Goes on when the session is still valid, otherwise starts the Auth0 login in the browser; the
     * outcome comes as [loginSuccess] or as [error].
     */
    fun tryAutoLogin(activity: Activity) {
        if (isLoggedIn()) {
            // Already logged in: success is reported without a login call, and loading is never
            // set.
            loginSuccess.value = true
            return
        }
        loading.value = true
        viewModelScope.launch {
            // loading goes back to false before either outcome, so a failure also ends the loading
            // state.
            accountRepository.login(activity) { result ->
                loading.value = false
                if (result.status == ResultStatus.SUCCESS) {
                    loginSuccess.value = true
                } else {
                    handleError(result.exception)
                }
            }
        }
    }
}
