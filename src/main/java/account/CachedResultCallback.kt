/*
 * Wraps the caller's callback for the customer query and hands the raw data to
 * BillingMapper.mapCustomer on success.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.billing2.BillingMapper
import app.graphql.CustomerQuery

/**
 * Maps the customer query (served from cache, then from the network) to CustomerInfo; a missing customer gives success with null data.
 */
internal class CachedResultCallback(
    private val callback: (Resource<*>) -> Unit,
    private val mapper: BillingMapper,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        // Other statuses are dropped, and an error passes on only the response's exception. Null
        // data goes to the mapper as it is.
        when (response.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.success(mapper.mapCustomer(response.data as CustomerQuery.Data?)))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
