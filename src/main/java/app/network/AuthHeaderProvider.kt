/*
 * Turns the session's access token into an authorization header of the form Bearer <token>.
 */
package app.network

import app.api.AuthSession
import de.elnonix.android.apiclient.api.model.error.MissingTokenException

class AuthHeaderProvider(private val remoteOAuthRepository: AuthSession) {
    /**
     * Missing-token errors from the session propagate to the caller.
     */
    @Throws(MissingTokenException::class)
    fun authHeaders(): Map<String, String> = remoteOAuthRepository.getAccessToken().let { mapOf("authorization" to "Bearer $it") }
        ?: emptyMap()
}
