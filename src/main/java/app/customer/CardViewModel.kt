package app.customer

import account.AccountRepository
import account.runOnMainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.config.SessionProvider
import app.res.BaseViewModel
import de.elnonix.android.apiclient.api.model.error.ContractTerminationFailedException
import kotlinx.coroutines.launch

class CardViewModel(
    private val repository: AccountRepository,
    appConfigRepository: SessionProvider
) : BaseViewModel() {

    private val loadingMutable = MutableLiveData(false)
    val appConfig = appConfigRepository.config
    val terminated: LiveData<Boolean> = loadingMutable
    /** True while the termination request runs; the screen then shows its progress bar. */
    val busy: LiveData<Boolean> get() = loading

    fun terminateContract(productId: String) {
        viewModelScope.launch {
            loading.value = true
            // Any status other than ERROR or SUCCESS leaves the spinner running.
            repository.reserveTermination(productId) { processing -> runOnMainThread {
                when (processing.status) {
                    ResultStatus.ERROR -> {
                        // Clears the shared spinner before error handling, so a failed request
                        // never leaves the screen blocked.
                        loading.value = false
                        handleError(
                            processing.exception,
                            processing.errors,
                            ContractTerminationFailedException()
                        )
                    }
                    ResultStatus.SUCCESS -> {
                        loading.value = false
                        // The public terminated flag is set to true on success, separate from the
                        // shared loading state, which observers can read as the termination having
                        // gone through.
                        loadingMutable.value = true
                    }
                    else -> {/* no-op */}
                }
            } }
        }
    }

}
