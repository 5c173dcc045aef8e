/*
 * Drives a push-notification toggle by combining the subscription preference in DevicePrefs, a
 * customer id fetched through AccountRepository, and PermissionManager's denied, check and request
 * calls. toggleCallback leads to applyEnabled, which writes the preference and may start a
 * permission flow guarded by the processing flag. Each branch of that flow ends in
 * syncRegistration, which republishes toggleResult. Failures arrive as bare Exceptions on errors,
 * and results carries a ToggleResult. enabledState and toggleListener deal with the prefill-login
 * preference, which is separate from the subscription flow.
 */
package app.lockscreen

import account.AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing2.CustomerInfo
import app.core.DevicePrefs
import app.core.ToggleResult
import app.res.BaseViewModel
import app.res.PermissionManager
import kotlinx.coroutines.launch

class NotificationSettingsViewModel(
    private val pushNotificationHelper: PermissionManager,
    private val repository: AccountRepository,
    private val appPreferences: DevicePrefs,
) : BaseViewModel() {
    /**
     * Set while a permission check or request is running. It blocks new flows in applyEnabled and
     * makes syncRegistration skip, and the permission callbacks clear it.
     */
    private var processing = false

    private val errorsData = MutableLiveData<Exception>()

    val errors: LiveData<Exception>
        get() = errorsData

    private val resultsData = MutableLiveData<ToggleResult>()

    val results: LiveData<ToggleResult>
        get() = resultsData

    /**
     * Read once at construction; nothing in this class sets it afterwards.
     */
    private val enabled = MutableLiveData(appPreferences.isPrefillLogin())
    val enabledState: LiveData<Boolean>
        get() = enabled

    /**
     * Holds the isDenied(customerId) result, or false when push subscription is off in prefs.
     */
    val toggleResult = MediatorLiveData<Boolean>()

    val toggleCallback: ((Boolean) -> Unit) = { value ->
        applyEnabled(value)
    }

    val toggleListener: ((Boolean) -> Unit) = { value ->
        appPreferences.setPrefillLogin(value)
    }

    private val tokenData = MutableLiveData<CustomerInfo?>()
    val tokenState: LiveData<CustomerInfo?> = tokenData

    init {
        // Posts the fetched customer info, then registers tokenState as a source. Each later token
        // with a non-null id updates toggleResult, but only while the subscription preference is
        // on.
        viewModelScope.launch {
            // populate token data
            tokenData.postValue(repository.fetchCustomerInfo())

            // drive toggle result from token and prefs
            toggleResult.addSource(tokenState) { token ->
                if (appPreferences.isSubscribedToPush() && token != null) {
                    val customerId = token.id
                    if (customerId != null) {
                        toggleResult.value = pushNotificationHelper.isDenied(customerId)
                    }
                }
            }
        }
    }

    fun sync() {
        syncRegistration()
    }

    private fun syncRegistration() {
        viewModelScope.launch {
            // If not subscribed, posts false without fetching. If a flow is running, does nothing.
            // Otherwise it fetches the id and posts isDenied. A null id posts nothing.
            if (!appPreferences.isSubscribedToPush()) {
                toggleResult.postValue(false)
            } else if (processing) {
                return@launch
            } else {
                val token = repository.fetchCustomerInfo()
                val customerId = token?.id
                if (customerId != null) {
                    toggleResult.postValue(pushNotificationHelper.isDenied(customerId))
                }
            }
        }
    }

    fun disableIfInvalid() {
        viewModelScope.launch {
            val token = repository.fetchCustomerInfo()
            val customerId = token?.id
            // Turns the subscription off only when an id exists, it is denied and no request is
            // under way.
            if (customerId != null && pushNotificationHelper.isDenied(customerId) && !pushNotificationHelper.isRequesting()) {
                applyEnabled(false)
            }
        }
    }

    private fun applyEnabled(value: Boolean) {
        viewModelScope.launch {
            // Enabling while no request is running stores the subscription as off, posts
            // ToggleResult(true) and stops. Enabling during a request continues below.
            if (value && !pushNotificationHelper.isRequesting()) {
                appPreferences.setSubscribeToPush(false)
                resultsData.postValue(ToggleResult(true))
                return@launch
            }

            // The preference is written before the fetch, so it keeps the requested value even if
            // the later steps fail.
            appPreferences.setSubscribeToPush(value)

            val token = repository.fetchCustomerInfo()
            val customerId = token?.id
            if (customerId != null) {
                val denied = pushNotificationHelper.isDenied(customerId)
                // A flow starts only when denied differs from the requested value and none is
                // running. For example, value true with denied false leads to checkPermission.
                if (denied != value && !processing) {
                    processing = true
                    if (value) {
                        // Reports an error unless allowed is true and isDenied is now true, then
                        // resyncs.
                        pushNotificationHelper.checkPermission(customerId) { allowed ->
                            processing = false
                            if (!allowed || !pushNotificationHelper.isDenied(customerId)) {
                                errorsData.postValue(Exception())
                            }
                            syncRegistration()
                        }
                    } else {
                        // Reports an error unless allowed is true and isDenied is now false, then
                        // resyncs.
                        pushNotificationHelper.requestPermission(customerId) { allowed ->
                            processing = false
                            if (!allowed || pushNotificationHelper.isDenied(customerId)) {
                                errorsData.postValue(Exception())
                            }
                            syncRegistration()
                        }
                    }
                } else {
                    // Either nothing needs to change or a flow is already running, so this only
                    // republishes the state.
                    syncRegistration()
                }
            } else {
                // Without a customer id, the state is republished and an error is reported.
                syncRegistration()
                errorsData.postValue(Exception())
            }
        }
    }
}
