/*
 * Wraps the caller's callback for the reserveTermination mutation, so success arrives as a Boolean
 * and error keeps its exception.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.ReserveTerminationMutation

/**
 * Reduces the termination reservation to its ok flag; any missing link in the chain counts as false.
 */
internal class BooleanFlagCallback(
    private val callback: (Resource<*>) -> Unit
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        // Any other status falls into the empty branch, so the callback hears nothing until
        // success or error.
        when (response.status) {
            ResultStatus.SUCCESS -> callback.invoke(Resource.success((response.data as ReserveTerminationMutation.Data?)?.customerProduct?.reserveTermination?.ok ?: false))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
