/*
 * Turns the billing email mutation result into a Boolean success for the callback, or passes on a
 * failure.
 */
package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus
import app.graphql.SetBillingEmailMutation

internal class SetBillingEmailAddressResponse(private val callback: (Resource<*>) -> Unit) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        val responseNew = when (response.status) {
            // A null anywhere in the chain yields null, and null == true is false, so success then
            // carries false rather than failing.
            ResultStatus.SUCCESS -> Resource.success(
                (response.data as SetBillingEmailMutation.Data?)?.customer?.setBillingEmail?.ok == true
            )
            ResultStatus.ERROR -> Resource.failure(response.exception ?: Exception())
            else -> return
        }
        callback(responseNew)
    }
}
