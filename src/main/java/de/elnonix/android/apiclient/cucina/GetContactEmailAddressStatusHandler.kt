package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus

/**
 * Handler for the response of [CucinaCustomerRepository.getContactEmailAddressStatus].
 *
 * @param T       The class of the response data.
 * @param callback The callback for the response data.
 */
internal class GetContactEmailAddressStatusHandler<T>
/**
 * Default constructor for [GetContactEmailAddressStatusHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<T>) -> Unit) : (Resource<T>) -> Unit {

    /**
     * Relays the payload as is on SUCCESS; statuses other than SUCCESS and ERROR reach no
     * callback.
     */
    override fun invoke(result: Resource<T>) {
        when (result.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data))
            // A bare Exception stands in for a missing one.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
