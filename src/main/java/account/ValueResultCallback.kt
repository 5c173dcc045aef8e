/*
 * Maps a contact email state query response through the repository's mapper into a success result;
 * errors pass through and other statuses are ignored.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.ContactEmailStateQuery

internal class ValueResultCallback(
    private val callback: (Resource<*>) -> Unit,
    private val repository: AccountRepository,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            // Null data still reaches the mapper, so empty responses are shaped by
            // mapContactEmailState.
            ResultStatus.SUCCESS -> callback.invoke(
                Resource.success(repository.apiModelMapper.mapContactEmailState((response.data as ContactEmailStateQuery.Data?)))
            )

            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
