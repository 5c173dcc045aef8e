package de.elnonix.android.apiclient.cucina

import app.api.Resource

/**
 * Wraps the login exception unchanged as a failed Resource.
 */
internal class LoginFailure(
    private val callback: (Resource<*>) -> Unit
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        callback(Resource.failure(exception))
    }
}
