/*
 * Abstracts the token side of login: a synchronous login check and token getter, plus refresh,
 * code exchange and logout calls that each take a success and an error callback.
 */
package app.api

import android.content.Context

import de.elnonix.android.apiclient.api.model.error.MissingTokenException

interface AuthSession {
    /**
     * Throws instead of returning null when no token is held; check isLoggedIn first to avoid it.
     */
    @Throws(MissingTokenException::class)
    fun getAccessToken(): String

    fun isLoggedIn(): Boolean

    /**
     * Needs a Context, as login and logout in ApiService do.
     */
    fun logout(context: Context, success: () -> Unit, error: (Throwable) -> Unit)

    fun refreshAccessToken(success: () -> Unit, error: (Throwable) -> Unit)

    /**
     * Prefer this over refreshAccessToken when a still-valid token should be reused.
     */
    fun refreshAccessTokenIfNecessary(success: () -> Unit, error: (Throwable) -> Unit)

    /**
     * Exchanges the authorization code for tokens and reports through the callback.
     */
    fun requestAccessToken(context: Context, code: String, success: () -> Unit, error: (Throwable) -> Unit)
}
