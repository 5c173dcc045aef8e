/*
 * Wraps the caller's callback for the orders query. It maps success data with
 * BillingMapper.mapOrders and forwards an error's exception.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.billing2.BillingMapper
import app.graphql.OrdersQuery

/**
 * Maps the orders to Order items, newest first.
 */
internal class ItemsListCallback(
    private val callback: (Resource<*>) -> Unit,
    private val mapper: BillingMapper,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        // Any status other than these two is swallowed without a call.
        when (response.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.success(mapper.mapOrders(response.data as OrdersQuery.Data?)))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
