/*
 * Maps a billing email state query response, narrowed by the filter string, through the
 * repository's mapper and reports it as success; errors pass through and other statuses are
 * ignored.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.BillingEmailStateQuery

internal class NamedItemCallback(
    private val callback: (Resource<*>) -> Unit,
    private val repository: AccountRepository,
    private val filter: String
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            ResultStatus.SUCCESS -> {
                // Null data is handed to the mapper as is, so both filtering and empty handling
                // happen in mapBillingEmailState.
                val sepaAccounts = repository.apiModelMapper.mapBillingEmailState(
                    filter,
                    (response.data as BillingEmailStateQuery.Data?),
                )
                callback.invoke(Resource.success(sepaAccounts))
            }

            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
