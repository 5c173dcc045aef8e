package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus

/**
 * Handler for the response of [CucinaCustomerRepository.billingAccounts].
 *
 * @param T       The class of the response data.
 * @param callback The callback for the response data.
 */
internal class BillingAccountsHandler<T>
/**
 * Default constructor for [BillingAccountsHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<T>) -> Unit) : (Resource<T>) -> Unit {

    /**
     * Passes the payload through unchanged on SUCCESS; statuses other than SUCCESS and ERROR never
     * reach the callback.
     */
    override fun invoke(result: Resource<T>) {
        when (result.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data))
            // A null exception is replaced with a bare Exception so the error always has one.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
