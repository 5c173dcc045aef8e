package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus

/**
 * Handler for the response of [CucinaCustomerRepository.citiesAndStreetsForPostcode].
 *
 * @param T       The class of the response data.
 * @param callback The callback for the response data.
 */
internal class CitiesAndStreetsForPostcodeHandler<T>
/**
 * Default constructor for [CitiesAndStreetsForPostcodeHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<T>) -> Unit) : (Resource<T>) -> Unit {

    /**
     * Relays the payload as is on SUCCESS; any status besides SUCCESS and ERROR is silently
     * dropped.
     */
    override fun invoke(result: Resource<T>) {
        when (result.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data))
            // Uses a bare Exception if the result lacks one.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
