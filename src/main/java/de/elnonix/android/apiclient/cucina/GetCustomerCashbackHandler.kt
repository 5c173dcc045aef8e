package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus

/**
 * Handler for the response of [CucinaCustomerRepository.getCustomerCashback].
 *
 * @param T       The class of the response data.
 * @param callback The callback for the response data.
 */
internal class GetCustomerCashbackHandler<T>
/**
 * Default constructor for [GetCustomerCashbackHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<T>) -> Unit) : (Resource<T>) -> Unit {

    /**
     * Passes the payload through unchanged on SUCCESS; any other status except ERROR is silently
     * ignored.
     */
    override fun invoke(result: Resource<T>) {
        when (result.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data))
            // Uses a bare Exception when the result carries none.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
