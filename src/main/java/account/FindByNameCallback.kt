/*
 * Finds the second value of the first pair whose first value equals name in a list response.
 */
package account

import app.api.Resource
import app.api.ResultStatus

internal class FindByNameCallback(
    private val callback: (Resource<*>) -> Unit,
    private val name: String,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            ResultStatus.SUCCESS -> {
                // A missing list or no matching pair yields success(null), not an error; with
                // duplicate keys, the earliest pair wins.
                val result = (response.data as List<Pair<String, String>>?)
                    ?.find { it.first == name }
                    ?.second
                callback.invoke(Resource.success(result))
            }

            ResultStatus.ERROR -> callback.invoke(Resource.error(response.exception))
            else -> {}
        }
    }
}
