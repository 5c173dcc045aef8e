/*
 * Wraps the caller's callback for the city shop search. Success data goes through
 * BillingMapper.mapSalesPartners, and errors keep their exception.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.billing2.BillingMapper
import app.graphql.SalesPartnersByCityQuery

/**
 * Maps the sales partners found in a city to shops.
 */
internal class ListMappingCallback(
    private val callback: (Resource<*>) -> Unit,
    private val mapper: BillingMapper,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            // The cast is to the city query's own SalesPartner type, so a result of the
            // geolocation search would throw here.
            ResultStatus.SUCCESS -> callback.invoke(Resource.success(mapper.mapSalesPartners(response.data as SalesPartnersByCityQuery.SalesPartner?)))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
