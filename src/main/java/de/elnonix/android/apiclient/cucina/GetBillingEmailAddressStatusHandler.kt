package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus

/**
 * Handler for the response of [CucinaCustomerRepository.getBillingEmailAddressStatus].
 *
 * @param T       The class of the response data.
 * @param callback The callback for the response data.
 */
internal class GetBillingEmailAddressStatusHandler<T>
/**
 * Default constructor for [GetBillingEmailAddressStatusHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<T>) -> Unit) : (Resource<T>) -> Unit {

    /**
     * Passes data through unchanged on SUCCESS; any status other than SUCCESS and ERROR is dropped
     * silently.
     */
    override fun invoke(result: Resource<T>) {
        when (result.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data))
            // Falls back to a bare Exception if the result has none.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
