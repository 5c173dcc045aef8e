/*
 * Wraps the caller's callback for the selectProductOption mutation. On success it sends the
 * mutation data through BillingMapper.mapSelectedOptions, and on error it sends the exception.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.billing2.BillingMapper
import app.graphql.SelectProductOptionMutation

/**
 * Maps the change cart returned by selecting a product option to a ProductOptionsCart.
 */
internal class DtoMappingCallback(
    private val callback: (Resource<*>) -> Unit,
    private val mapper: BillingMapper,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            // Null data reaches the mapper unchanged, so what null produces is up to
            // mapSelectedOptions.
            ResultStatus.SUCCESS -> callback.invoke(Resource.success(mapper.mapSelectedOptions(response.data as SelectProductOptionMutation.Data?)))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
