package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus

/**
 * Handler for the response of [CucinaCustomerRepository.customer].
 *
 * @param T       The class of the response data.
 * @param callback The callback for the response data.
 */
internal class CustomerHandler<T>
/**
 * Default constructor for [CustomerHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<T>) -> Unit) : (Resource<T>) -> Unit {

    /**
     * Relays the payload unchanged on SUCCESS; every other status apart from ERROR is dropped
     * without a callback.
     */
    override fun invoke(result: Resource<T>) {
        when (result.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data))
            // A bare Exception replaces a missing one.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
