package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.CheckMnpExportOptInQuery
import app.util.Callback

/**
 * Maps an MNP export opt-in query result through the repository's apiModelMapper into a success
 * for the callback; errors forward their exception and other statuses are ignored.
 */
internal class MnpExportOptInCallback(
    private val callback: Callback,
    private val repository: AccountRepository
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                callback(Resource.success(data = repository.apiModelMapper.toMnpExportOptIn(result.data as CheckMnpExportOptInQuery.Data?)))
            }
            ResultStatus.ERROR -> callback(Resource.error(result.exception))
            else -> return
        }
    }
}
