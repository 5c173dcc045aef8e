/*
 * Re-wraps a result into a new success or error Resource carrying the same data or exception; any
 * other status produces no callback.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.util.Callback

internal class ResourceForwardCallback(
    private val callback: Callback
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> callback(Resource.success(result.data))
            ResultStatus.ERROR -> callback(Resource.error(result.exception))
            else -> return
        }
    }

}
