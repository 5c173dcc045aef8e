/*
 * Holds two LiveData values that subclasses set and screens observe; handleError is the shared
 * path from a failed request to an error value.
 */
package app.res

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models: [loading] tells whether a request runs, [error] carries the
 * last failure, which the screen (AuthActivity) turns into a message or a logout.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Starts with no value until a subclass sets it around its requests.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Written by handleError, where the exception wins over fallback; when both are null the last
     * error stays unchanged.
     */
    val error = MutableLiveData<Exception?>()

    /**
     * Publishes a failed request on [error]: its exception, or [fallback] when the request failed
     * without one (for instance with GraphQL errors only); the errors list itself is not shown.
     */
    fun handleError(exception: Exception?, @Suppress("UNUSED_PARAMETER") errors: List<Any?> = emptyList(), fallback: Exception? = null) {
        (exception ?: fallback)?.let { error.value = it }
    }
}
