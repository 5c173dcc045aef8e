/*
 * Turns a change-notice-status result into a Boolean success or an error for the callback,
 * ignoring statuses other than SUCCESS and ERROR.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.SetChangeNoticeStatusMutation
import app.util.Callback

internal class ChangeNoticeStatusCallback(
    private val callback: Callback
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                val data = (result.data as SetChangeNoticeStatusMutation.Data?)
                // Missing data or a missing ok flag falls back to false, so success always carries
                // a non-null Boolean.
                callback(Resource.success(data?.customerProduct?.setChangeNoticeStatus?.ok ?: false))
            }

            ResultStatus.ERROR -> callback(Resource.error(result.exception))
            else -> return
        }
    }

}
