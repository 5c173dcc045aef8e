/*
 * Adapts a bookable-product-options result for the callback: success data goes through the
 * repository's apiModelMapper, errors forward their exception, and other statuses produce no call.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.BookableProductOptionsMutation
import app.util.Callback

internal class BookableProductOptionsCallback(
    private val callback: Callback,
    private val repository: AccountRepository
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                // The nullable cast lets null data reach the mapper unchanged.
                callback(Resource.success(data = repository.apiModelMapper.toBookableProductOptions(result.data as BookableProductOptionsMutation.Data?)))
            }
            ResultStatus.ERROR -> callback(Resource.error(result.exception))
            else -> return
        }
    }

}
