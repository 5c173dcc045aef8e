/*
 * Supplies a User-Agent header built from the app and device details.
 */
package app.network

import android.content.Context

    class UserAgentHeaderProvider(private val context: Context) {
        fun headers(): Map<String, String> = mapOf(
            "User-Agent" to context.buildUserAgent()
        )
    }
