package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus
import app.graphql.GetBillingAccountPaymentMethodsQuery

/**
 * Handler for the response of [CucinaCustomerRepository.billingAccountsWithPaymentMethods].
 *
 * @param callback The callback for the response data.
 */
internal class BillingAccountsWithPaymentMethodsHandler
/**
 * Default constructor for [BillingAccountsWithPaymentMethodsHandler].
 *
 * @param callback The callback for the response data.
 */
(private val callback: (Resource<List<GetBillingAccountPaymentMethodsQuery.BillingAccount?>?>) -> Unit) : (Resource<GetBillingAccountPaymentMethodsQuery.Data>) -> Unit {

    // Forwards only SUCCESS and ERROR; other statuses end here without a callback.
    override fun invoke(result: Resource<GetBillingAccountPaymentMethodsQuery.Data>) {
        when (result.status) {
            // Yields the billing accounts with their payment methods; a null data or me gives
            // success with null, not an error.
            ResultStatus.SUCCESS -> callback.invoke(Resource.withData(result.data?.me?.billingAccounts))
            // Substitutes a bare Exception when the failed result has no exception.
            ResultStatus.ERROR -> callback.invoke(Resource.error(result.exception ?: Exception()))
            else -> {}
        }
    }
}
