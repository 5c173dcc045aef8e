/*
 * Fetches a remote config over OkHttp and decodes it with ConfigCache as the deserialization
 * strategy, built from the default config, serializer, versions and environment. fetchConfigFlow
 * decodes on the Default dispatcher, while requestConfigJson performs the network call on IO.
 */
package app.update

import app.cache.ConfigCache
import reco.model.Version
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

class RemoteConfigClient<T : RemoteConfig>(
    url: String,
    defaultConfig: T,
    serializer: KSerializer<T>,
    appVersion: Version,
    osVersion: Version,
    userAgent: String,
    environment: String
) {
    private val configCache =
        ConfigCache(defaultConfig, serializer, appVersion, osVersion, environment)
    private val jsonHelper = OkHttpClient()
    private val request = Request.Builder().url(url).addHeader("User-Agent", userAgent).build()

    private val json = Json {
        ignoreUnknownKeys = true
    }

    suspend fun fetchConfigFlow(): T = withContext(Dispatchers.Default) {
        val json = requestConfigJson()
        // The class-level json is qualified because the local val json shadows it.
        this@RemoteConfigClient.json.decodeFromString(configCache, json)
    }

    private suspend fun requestConfigJson(): String {
        val call = jsonHelper.newCall(request)
        val response = withContext(Dispatchers.IO) {
            // Bridges OkHttp's asynchronous enqueue to a suspend call; cancelling the coroutine
            // cancels the HTTP call through the same callback object.
            suspendCancellableCoroutine { continuation ->
                val callback = ResponseCallback(call, continuation)
                call.enqueue(callback)
                continuation.invokeOnCancellation(callback)
            }
        }
        // The status code is not checked here; a missing body becomes an empty string that still
        // goes to decoding.
        return response.body?.string().orEmpty()
    }
}
