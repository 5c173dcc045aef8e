package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus
import app.graphql.GetCustomerBillingAccountQuery

/**
 * Handler for the response of [CucinaCustomerRepository.billingAccount].
 *
 * @param callback The callback for the response data.
 */
internal class BillingAccountHandler
/**
 * Default constructor for [BillingAccountHandler].
 *
 * @param callback The callback for the response data.
 */(private val callback: (Resource<List<GetCustomerBillingAccountQuery.BillingAccount?>?>) -> Unit) : (Resource<GetCustomerBillingAccountQuery.Data>) -> Unit {
    // Only SUCCESS and ERROR are forwarded; every other status is ignored without calling back.
    override fun invoke(result: Resource<GetCustomerBillingAccountQuery.Data>) {
        when (result.status) {
            // Unwraps to the billing account list; a missing data or me still counts as success
            // and passes null.
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data?.me?.billingAccounts))
            // Falls back to a bare Exception when the result carries none.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
