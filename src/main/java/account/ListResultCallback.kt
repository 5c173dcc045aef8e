/*
 * Converts a sales partners by postal code response into a mapped list for the callback.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.SalesPartnersByPostalCodeQuery

internal class ListResultCallback(
    private val callback: (Resource<*>) -> Unit,
    private val repository: AccountRepository,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        // Data is cast and mapped before the status is checked, so the mapper also runs on ERROR
        // when data is present; a null sales partner gives success(null).
        val responseData = (response.data as SalesPartnersByPostalCodeQuery.SalesPartner?)
        val objList = responseData?.let { repository.apiModelMapper.mapSalesPartners(it) }
        when (response.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.success(objList))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
