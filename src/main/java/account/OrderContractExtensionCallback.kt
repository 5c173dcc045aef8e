/*
 * Wraps the caller's callback for the orderExtension mutation, reducing success to a Boolean and
 * passing an error's exception on.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.OrderContractExtensionMutation

/**
 * Reports whether the extension order came back with an order id.
 */
internal class OrderContractExtensionCallback(
    private val callback: (Resource<*>) -> Unit
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            // Any null along the chain, including the id itself, gives false. A present id of any
            // value gives true.
            ResultStatus.SUCCESS -> callback.invoke(Resource.success((response.data as OrderContractExtensionMutation.Data?)?.customerProduct?.orderExtension?.order?.id != null))
            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
