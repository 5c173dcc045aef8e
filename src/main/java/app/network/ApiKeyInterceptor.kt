/*
 * Adds the provider's headers to each outgoing request, then passes the rebuilt request down the
 * chain.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(private val headerProvider: ApiKeyHeaderProvider) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain
        .request().newBuilder().apply {
            headerProvider.headers().forEach {
                addHeader(it.key, it.value)
            }
        }.build().let(chain::proceed)
}
