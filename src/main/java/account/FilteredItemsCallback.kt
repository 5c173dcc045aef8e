/*
 * Wraps the caller's callback for the payment-methods request, whose success data is a list of
 * billing accounts rather than a query Data object.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.billing2.BillingMapper
import app.graphql.GetBillingAccountPaymentMethodsQuery

/**
 * Maps the billing accounts with their payment methods to payment accounts; accounts without a payment method are left out.
 */
internal class FilteredItemsCallback(
    private val callback: (Resource<*>) -> Unit,
    private val mapper: BillingMapper,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            // At runtime the cast checks only that the data is a List or null; the element types
            // are not checked here.
            ResultStatus.SUCCESS -> callback.invoke(Resource.success(mapper.mapPaymentAccounts(response.data as List<GetBillingAccountPaymentMethodsQuery.BillingAccount?>?)))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
