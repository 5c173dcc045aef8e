/*
 * Maps a SetMnpExportPermission mutation response through the repository's mapper and hands the
 * mapped value to the callback as success.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.SetMnpExportPermissionMutation

internal class ContentRequestCallback(
    private val callback: (Resource<*>) -> Unit,
    private val repository: AccountRepository,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            ResultStatus.SUCCESS -> {
                val responseData = (response.data as SetMnpExportPermissionMutation.Data?)
                val result = responseData?.let {
                    Resource.success(repository.apiModelMapper.mapMnpExportPermission(it))
                }
                // When SUCCESS arrives without data, the callback gets an error built from the
                // response's exception instead of a success.
                callback.invoke(result ?: Resource.error(response.exception))
            }

            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
