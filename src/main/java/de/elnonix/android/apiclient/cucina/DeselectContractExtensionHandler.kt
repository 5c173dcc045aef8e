package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus

/**
 * Handler for the response of [CucinaCustomerRepository.deselectContractExtension].
 *
 * @param T       The class of the response data.
 * @param callback The callback for the response data.
 */
internal class DeselectContractExtensionHandler<T>
/**
 * Default constructor for [DeselectContractExtensionHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<T>) -> Unit) : (Resource<T>) -> Unit {

    /**
     * Relays the payload unchanged on SUCCESS; any status other than SUCCESS or ERROR never
     * reaches the callback.
     */
    override fun invoke(result: Resource<T>) {
        when (result.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data))
            // A null exception becomes a bare Exception.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
