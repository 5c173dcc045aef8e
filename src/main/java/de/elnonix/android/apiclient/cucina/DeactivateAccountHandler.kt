package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus

/**
 * Handler for the response of [CucinaCustomerRepository.deactivateAccount].
 *
 * @param T       The class of the response data.
 * @param callback The callback for the response data.
 */
internal class DeactivateAccountHandler<T>
/**
 * Default constructor for [DeactivateAccountHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<T>) -> Unit) : (Resource<T>) -> Unit {

    /**
     * Passes data through on SUCCESS; statuses other than SUCCESS and ERROR are ignored silently.
     */
    override fun invoke(result: Resource<T>) {
        when (result.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data))
            // Uses a bare Exception when the result carries no exception.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
