/*
 * Wraps the caller's callback for the setBillingAddress mutation. It forwards only success, as a
 * Boolean, and error, with its exception.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.SetBillingAddressMutation

/**
 * Reduces the billing-address mutation to its ok flag; any missing link in the chain counts as false.
 */
internal class BooleanResultCallback(
    private val callback: (Resource<Boolean>) -> Unit
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            // Data of any type other than SetBillingAddressMutation.Data makes the cast throw,
            // while null data gives success(false).
            ResultStatus.SUCCESS -> callback.invoke(Resource.success((response.data as SetBillingAddressMutation.Data?)?.customer?.setBillingAddress?.ok ?: false))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
