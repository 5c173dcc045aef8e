/*
 * Reports whether a customer product has a status value, forwarding errors with their exception
 * and ignoring other statuses.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.graphql.CustomerProductQuery
import app.util.Callback

internal class CustomerProductStatusCallback(
    private val callback: Callback
): (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                // Example: a status value of null or "" gives false, while any non-empty string
                // such as "x" gives true.
                val data = result.data as CustomerProductQuery.CustomerProductWrapper?
                callback(Resource.success(data?.customerProduct?.detail?.status?.value.isNullOrEmpty().not()))
            }
            ResultStatus.ERROR -> callback(Resource.error(result.exception))
            else -> return
        }
    }
}
