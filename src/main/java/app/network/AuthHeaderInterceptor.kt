/*
 * Attaches the auth headers to each outgoing request; when the token is missing, it logs a warning
 * and sends the request without them.
 */
package app.network

import android.util.Log
import de.elnonix.android.apiclient.api.model.error.MissingTokenException
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(
    private val authHeaderProvider: AuthHeaderProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()?.apply {
            try {
                // The header map is fully built before any header is added, so a missing token
                // leaves the request unchanged rather than half-authenticated.
                authHeaderProvider.authHeaders().forEach { header -> addHeader(header.key, header.value) }
            } catch (e: MissingTokenException) {
                Log.w(AuthHeaderInterceptor::class.simpleName, "No Auth Token from authHeaderProvider.")
            }
        }?.build() ?: chain.request()
        return chain.proceed(request)
    }
}
