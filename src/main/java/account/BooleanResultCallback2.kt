/*
 * Turns a residential address mutation response into a Boolean result, forwarding request errors
 * and ignoring other statuses.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.SetResidentialAddressMutation

internal class BooleanResultCallback2(
    private val callback: (Resource<Boolean>) -> Unit,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            ResultStatus.SUCCESS -> {
                // Missing data at any level counts as false, so a SUCCESS status can still deliver
                // success(false).
                val result = (response.data as SetResidentialAddressMutation.Data?)
                    ?.customer
                    ?.setResidentialAddress
                    ?.ok ?: false
                callback.invoke(Resource.success(result))
            }

            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
