/*
 * Wraps the caller's callback for the geolocation shop search. Success data goes through
 * BillingMapper.mapSalesPartners, and errors pass on their exception.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.billing2.BillingMapper
import app.graphql.SalesPartnersByGeolocationQuery

/**
 * Maps the sales partners found around a location to shops.
 */
internal class ItemListMappingCallback(
    private val callback: (Resource<*>) -> Unit,
    private val mapper: BillingMapper,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            // The data is cast to a single SalesPartner, not to a query Data object, so the mapper
            // gets that object or null.
            ResultStatus.SUCCESS -> callback.invoke(Resource.success(mapper.mapSalesPartners(response.data as SalesPartnersByGeolocationQuery.SalesPartner?)))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
