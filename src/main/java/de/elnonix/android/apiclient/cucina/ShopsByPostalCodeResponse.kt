/*
 * Extracts the sales partners found for a postal code from the query result and hands them to the
 * callback.
 */
package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus
import app.graphql.SalesPartnersByPostalCodeQuery

internal class ShopsByPostalCodeResponse(
    private val callback: (Resource<*>) -> Unit
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        val responseNew = when (response.status) {
            // Null data gives a success carrying null, not a failure; data of another type makes
            // the cast throw.
            ResultStatus.SUCCESS -> Resource.success(
                (response.data as SalesPartnersByPostalCodeQuery.Data?)?.salesPartner
            )
            ResultStatus.ERROR -> Resource.failure(response.exception ?: Exception())
            else -> return
        }
        callback(responseNew)
    }
}
