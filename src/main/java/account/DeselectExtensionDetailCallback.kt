/*
 * Reports whether deselecting an extension detail returned an id: true only for a non-empty id,
 * false when data or id is missing; errors forward their exception.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.DeselectExtensionDetailMutation
import app.util.Callback

internal class DeselectExtensionDetailCallback(private val callback: Callback) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                callback(Resource.success((result.data as DeselectExtensionDetailMutation.Data?)?.customerProduct?.deselectExtensionDetail?.id?.isNotEmpty() ?: false))
            }
            ResultStatus.ERROR -> callback(Resource.error(result.exception))
            else -> return
        }
    }

}
