package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus

/**
 * Handler for the response of [CucinaCustomerRepository.activateInbox].
 *
 * @param T       The class of the response data.
 * @param callback The callback for the response data.
 */
internal class ActivateInboxHandler<T>
/**
 * Default constructor for [ActivateInboxHandler].
 *
 * @param callback The callback for the response data.
 */(private val callback: (Resource<T>) -> Unit) : (Resource<T>) -> Unit {
    /**
     * Only SUCCESS and ERROR reach the callback, and exactly once each; any other status is
     * dropped, so the caller hears nothing for it.
     */
    override fun invoke(result: Resource<T>) {
        when (result.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data))
            // A missing exception becomes a bare Exception, so callers always get a non-null
            // error.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
