/*
 * Passes an InitExtension mutation response through the repository's mapper and reports the mapped
 * value as success, forwarding errors; other statuses are ignored.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.InitExtensionMutation

internal class ItemResultCallback(
    private val callback: (Resource<*>) -> Unit,
    private val repository: AccountRepository,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            // The mapper receives the data even when it is null, so the shape of empty responses
            // is decided by mapInitExtension.
            ResultStatus.SUCCESS -> callback.invoke(
                Resource.success(
                    repository.apiModelMapper.mapInitExtension(
                        (response.data as InitExtensionMutation.Data?),
                    )
                )
            )

            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
