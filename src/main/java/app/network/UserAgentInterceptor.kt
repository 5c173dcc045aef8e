/*
 * Adds the generated User-Agent header to each outgoing request before continuing the chain.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

    class UserAgentInterceptor(private val userAgentHeaderProvider: UserAgentHeaderProvider) :
        Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response = chain
            .request().newBuilder().apply {
                userAgentHeaderProvider.headers().forEach {
                    // addHeader appends, so any User-Agent already on the request is kept
                    // alongside the new one.
                    addHeader(it.key, it.value)
                }
            }.build().let(chain::proceed)
    }
