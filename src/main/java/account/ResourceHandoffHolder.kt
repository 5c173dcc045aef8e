/*
 * Defers delivery of a fixed Resource: invoking it passes the stored resource to the callback
 * unchanged.
 */
package account

import app.api.Resource
import app.util.Callback

internal class ResourceHandoffHolder(
    private val callback: Callback,
    private val resource: Resource<*>
): () -> Unit {
    override fun invoke() {
        callback(resource)
    }

}
