package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus

/**
 * Handler for the response of [CucinaCustomerRepository.getAvailableContractExtensions].
 *
 * @param T       The class of the response data.
 * @param callback The callback for the response data.
 */
internal class GetAvailableContractExtensionsHandler<T>
/**
 * Default constructor for [GetAvailableContractExtensionsHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<T>) -> Unit) : (Resource<T>) -> Unit {

    /**
     * Forwards the payload as is on SUCCESS; statuses beyond SUCCESS and ERROR produce no callback
     * at all.
     */
    override fun invoke(result: Resource<T>) {
        when (result.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data))
            // Substitutes a bare Exception when none is present.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
