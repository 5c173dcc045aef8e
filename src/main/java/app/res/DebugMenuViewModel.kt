/*
 * Backs the debug page. loadLogs turns the repository's log entries into pretty-printed JSON
 * strings. The two button handlers clear the log or refetch the app config, and they report
 * through the base loading and error values.
 */
package app.res

import account.AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.SessionProvider
import app.core.DevicePrefs
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch

/**
 * The debug menu's view model: the app's local request log (listed, one entry as JSON), clearing
 * it (first button) and loading the remote app config afresh (second button).
 */
class DebugMenuViewModel(
    private val repository: AccountRepository,
    private val sessionProvider: SessionProvider,
    private val appPreferences: DevicePrefs,
) : BaseViewModel() {

    private val _logs = MutableLiveData<List<String>>()

    /** Each log entry as pretty-printed JSON. */
    val logs: LiveData<List<String>> = _logs

    init {
        loadLogs()
    }

    fun loadLogs() {
        val gson = GsonBuilder().setPrettyPrinting().create()
        // Reads the logs synchronously and sets the value directly, so it must run on the main
        // thread.
        _logs.value = repository.logs.map { gson.toJson(it) }
    }

    /** Clears the request log. */
    fun onFirstClick() {
        repository.clearLogs()
        // Reloading right after clearing makes the list show the emptied log.
        loadLogs()
    }

    /** Drops the stored app config and fetches it again. */
    fun onSecondClick() {
        // Cleared before the fetch starts, so the old config is gone even when the fetch then
        // fails.
        appPreferences.appConfig = null
        viewModelScope.launch {
            try {
                loading.value = true
                sessionProvider.fetchAndStore()
            } catch (e: Exception) {
                error.value = e
            } finally {
                // Runs on success and on failure, so the loading state always ends.
                loading.value = false
            }
        }
    }
}
