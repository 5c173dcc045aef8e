package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.PublicDocumentsQuery
import app.util.Callback

/**
 * Maps a public documents query result through the repository's apiModelMapper into a success for
 * the callback; errors forward their exception and other statuses are ignored.
 */
internal class PublicDocumentsCallback(
    private val callback: Callback,
    private val repository: AccountRepository
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                callback(Resource.success(data = repository.apiModelMapper.toPublicDocuments(result.data as PublicDocumentsQuery.Data?)))
            }
            ResultStatus.ERROR -> callback(Resource.error(result.exception))
            else -> return
        }
    }
}
