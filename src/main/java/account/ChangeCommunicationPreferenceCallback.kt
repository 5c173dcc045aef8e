/*
 * Reduces a change-communication-preference result to its ok flag for the callback, forwards
 * errors with their exception, and ignores other statuses.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.ChangeCommunicationTypeMutation
import app.util.Callback

internal class ChangeCommunicationPreferenceCallback(private val callback: Callback) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                // Any missing step in the safe-call chain yields null, so success may carry null
                // data.
                callback(Resource.success(data = (result.data as ChangeCommunicationTypeMutation.Data?)?.customer?.changeCommunicationPreference?.ok))
            }
            ResultStatus.ERROR -> callback(Resource.error(result.exception))
            else -> return
        }
    }

}
