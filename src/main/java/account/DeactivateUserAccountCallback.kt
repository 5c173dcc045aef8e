/*
 * Converts a deactivate-user-account result into a Boolean success for the callback, forwards
 * errors, and ignores other statuses.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.DeactivateUserAccountMutation
import app.util.Callback

internal class DeactivateUserAccountCallback(
    private val callback: Callback
): (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                val data = result.data as DeactivateUserAccountMutation.Data?
                val deactivate = (data?.user?.deactivate?.ok == true)
                callback(Resource.success(deactivate))
            }
            ResultStatus.ERROR -> callback(Resource.error(result.exception))
            else -> return
        }
    }

}
