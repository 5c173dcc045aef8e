package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.GetResidentialAddressQuery
import app.util.Callback

/**
 * Maps a residential address result through the repository's apiModelMapper into a success for the
 * callback; errors forward their exception and other statuses are ignored.
 */
internal class ResidentialAddressCallback(
    private val callback: Callback,
    private val repository: AccountRepository
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                // The cast targets ResidentialAddressData rather than a Data type, and may pass
                // null.
                callback(Resource.success(data = repository.apiModelMapper.toResidentialAddress(result.data as GetResidentialAddressQuery.ResidentialAddressData?)))
            }
            ResultStatus.ERROR -> callback(Resource.error(result.exception))
            else -> return
        }
    }

}
