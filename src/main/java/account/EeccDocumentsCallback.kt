/*
 * Maps an EECC documents query result through the repository's apiModelMapper into a success for
 * the callback; errors forward their exception and other statuses are ignored.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.GetEECCDocumentsQuery
import app.util.Callback

internal class EeccDocumentsCallback(
    private val callback: Callback,
    private val repository: AccountRepository
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                callback(Resource.success(data = repository.apiModelMapper.toEeccDocuments(result.data as GetEECCDocumentsQuery.Data?)))
            }
            ResultStatus.ERROR -> callback(Resource.error(result.exception))
            else -> return
        }
    }

}
