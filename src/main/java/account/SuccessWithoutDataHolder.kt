/*
 * Defers an empty success: invoking it passes a Resource.success() with no data to the callback.
 */
package account

import app.api.Resource
import app.util.Callback

internal class SuccessWithoutDataHolder(
    private val callback: Callback
): () -> Unit {
    override fun invoke() {
        callback(Resource.success())
    }

}
