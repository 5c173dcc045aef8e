/*
 * Wraps the caller's callback for the setDefaultBillingAddress mutation, forwarding success as a
 * Boolean and error with its exception.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.SetDefaultBillingAddressMutation

/**
 * Reduces the reset of the billing address to its ok flag; any missing link in the chain counts as false.
 */
internal class FlagResponseCallback(
    private val callback: (Resource<Boolean>) -> Unit
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        // Any other status is dropped, so the callback only ever sees one of these two outcomes.
        when (response.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.success((response.data as SetDefaultBillingAddressMutation.Data?)?.customer?.setDefaultBillingAddress?.ok ?: false))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
