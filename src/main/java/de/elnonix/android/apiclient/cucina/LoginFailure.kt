/*
 * Reports a login error to the callback as a failed Resource.
 */
package de.elnonix.android.apiclient.cucina

import app.api.Resource

internal class LoginFailure(
    private val callback: (Resource<*>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        // A Throwable that is not an Exception becomes the cause of a new Exception.
        callback(Resource.failure(exception as? Exception ?: Exception(exception)))
    }
}
