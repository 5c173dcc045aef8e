/*
 * Replaces a successful result with an empty success Resource, discarding its data; every other
 * status, ERROR included, goes to the callback unchanged.
 */
package account

import app.api.Resource
import app.api.ResultStatus
import app.util.Callback

internal class ResultDiscardCallback(
    private val callback: Callback
): (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            ResultStatus.SUCCESS -> callback(Resource.success())
            else -> callback(result)
        }
    }

}
