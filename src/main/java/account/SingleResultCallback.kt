/*
 * Maps a customer billing account query response through the repository's mapper and reports it as
 * success, even when the data is null.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.GetCustomerBillingAccountQuery

internal class SingleResultCallback(
    private val callback: (Resource<*>) -> Unit,
    private val repository: AccountRepository,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            ResultStatus.SUCCESS -> callback.invoke(
                Resource.success(
                    repository.apiModelMapper.mapCustomerBillingAccount(
                        (response.data as GetCustomerBillingAccountQuery.Data?),
                    )
                )
            )

            // If the response carries no exception, a bare Exception is used so the callback still
            // gets an error result.
            ResultStatus.ERROR -> callback.invoke(
                Resource.error(response.exception ?: Exception())
            )

            else -> {}
        }
    }
}
