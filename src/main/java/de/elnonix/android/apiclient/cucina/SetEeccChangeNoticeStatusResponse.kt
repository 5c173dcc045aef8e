/*
 * Rewraps a finished Resource as a new success or failure and hands that to the wrapped callback.
 */
package de.elnonix.android.apiclient.cucina

import app.api.Resource
import app.api.ResultStatus

internal class SetEeccChangeNoticeStatusResponse(
    private val callback: (Resource<*>) -> Unit
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        val responseNew = when (response.status) {
            ResultStatus.SUCCESS -> Resource.success(response.data)
            // An error without an exception still fails, using a new Exception with no message;
            // any other status returns early.
            ResultStatus.ERROR -> Resource.failure(response.exception ?: Exception())
            else -> return
        }
        callback(responseNew)
    }
}
