/*
 * Registers this device with a push server and changes its channel subscriptions over HTTP.
 * Registration POSTs a push token, and each subscription change first calls registerForPushes,
 * then reads the token again and PUTs JSON lists of entries to activate and deactivate. A
 * successful response of either kind is parsed by processResponse as the full list of current
 * subscriptions and stored in PushalotPreferences, which hasSubscription and
 * unsubscribeFromAllChannels later read. Results of network calls reach callers through Boolean
 * callbacks invoked on OkHttp's background threads.
 */
package de.elnonix.android.pushalot

import android.content.Context
import android.util.Log
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Uses the preferences for the device id, the token and the stored subscriptions, and uses the
 * context only to build the User-Agent header.
 */
internal class PushalotRepositoryImpl (private val pushalotPreferences: PushalotPreferences, private val context: Context) : PushalotRepository {

    /**
     * Selects the HTTP method that createRequest applies to the body: POST for registration and
     * PUT for subscription changes.
     */
    enum class RequestType {
        POST,
        PUT
    }

    /**
     * Set after a successful registration response and cleared by resetRegistration. While it is
     * true, registerForPushes reports success without a request, so changeSubscription does not
     * register again.
     */
    private var isRegisteredWithServer = false
    /**
     * ignoreUnknownKeys lets processResponse accept subscription objects with fields that
     * PushalotSubscription does not declare, instead of throwing SerializationException.
     */
    private val jsonSerializer = Json { ignoreUnknownKeys = true }
    // -Dpushalot.key gives the key where the native key library is not present (it is not recreated)
    private val authorization = "Basic ${System.getProperty("pushalot.key") ?: PushalotKeyLoader().getKey()}"
    /**
     * Sent as a field at registration and used as the prefix of every channel identifier, so
     * subscribe, unsubscribe and hasSubscription all depend on this value staying the same.
     */
    private val appIdentifier = "com.example.app"
    // -Dpushalot.baseUrl points it at another server (here: the stand-in in stubs/)
    private val baseUrl = System.getProperty("pushalot.baseUrl") ?: "https://appservices.example"
    /**
     * Registration posts to this path directly, and subscription changes extend it with the app
     * identifier, the token and the device id.
     */
    private val path = "/pushalot/rest/android/device"
    /**
     * changeSubscription fills the placeholders with String.format, token first and device id
     * second. For example, token abc and device d1 give .../device/com.example.app/abc/d1.
     */
    private val subscriptionPath = "$path/$appIdentifier/%1\$s/%2\$s"
    /**
     * One client serves all requests, and every call is enqueued, so this class does not block the
     * caller on the network.
     */
    private val client = OkHttpClient()

    override fun registerForPushes(token: String, callback: ((Boolean) -> Unit)?) {
        if (isRegisteredWithServer) {
            callback?.invoke(true)
            return
        }

        // Reuses the stored device id or creates one, so the server sees the same device across
        // registrations.
        val deviceToken = pushalotPreferences.getOrCreateDeviceId()
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val jsonBody = buildJsonObject {
            put("token", JsonPrimitive(token))
            put("deviceToken", JsonPrimitive(deviceToken))
            put("appIdentifier", JsonPrimitive(appIdentifier))
        }
        val requestBody = jsonBody.toString().toRequestBody(mediaType)
        val request = createRequest("$baseUrl$path", requestBody, RequestType.POST)

        // enqueue runs the call asynchronously, and exactly one of onFailure or onResponse runs
        // for it.
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(PushalotRepositoryImpl::class.java.simpleName, "Push registration failed with an exception. Error: ${e.message}")
                callback?.invoke(false)
            }
            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status or a missing body counts as failure. processResponse can still
                // report false when the body does not parse.
                if (response.isSuccessful && response.body != null) {
                    processResponse(response.body!!.string(), callback)
                    isRegisteredWithServer = true
                } else {
                    Log.e(PushalotRepositoryImpl::class.java.simpleName, "Push registration failed. Message: ${response.message}")
                    callback?.invoke(false)
                }
            }
        })
    }

    /**
     * Reads the stored token asynchronously and registers only when a token exists.
     */
    override fun registerForPushes(callback: ((Boolean) -> Unit)?) = pushalotPreferences.getToken { token ->
        token?.let { registerForPushes(token, callback) }
    }

    override fun subscribeToChannel(channelId: String, parameter: String?, callback: ((Boolean) -> Unit)?) {
        // Channels are stored with the app prefix. For example, channel news becomes
        // com.example.app.news, and hasSubscription strips the prefix again.
        val identifier = "$appIdentifier.$channelId"
        // A null callback is replaced with a no-op because changeSubscription requires a non-null
        // callback.
        changeSubscription(listOf(PushalotSubscription(identifier, parameter)), null, callback ?: {})
    }

    override fun unsubscribeFromChannel(channelId: String, parameter: String?, callback: ((Boolean) -> Unit)?) {
        val identifier = "$appIdentifier.$channelId"
        changeSubscription(null, listOf(PushalotSubscription(identifier, parameter)), callback ?: {})
    }

    /**
     * Compares stored identifiers after removing the app prefix, so identifier is the bare channel
     * id. The parameter must match exactly, and null matches only null.
     */
    override fun hasSubscription(identifier: String, parameter: String?): Boolean {
        return pushalotPreferences.getCurrentSubscriptions().any { subscription ->
                    (subscription.identifier.removePrefix("$appIdentifier.") == identifier)
                        && (subscription.parameter == parameter)
                }
    }

    override fun unsubscribeFromAllChannels(callback: (Boolean) -> Unit) {
        Log.d(PushalotRepositoryImpl::class.java.simpleName, "Unsubscribing from all channels")
        val subscriptions = pushalotPreferences.getCurrentSubscriptions()
        // When nothing is stored, success is reported without registering or sending a request.
        if (subscriptions.isNotEmpty()) {
            changeSubscription(null, subscriptions, callback)
        } else {
            callback.invoke(true)
        }
    }

    /**
     * Makes the next registerForPushes call or subscription change POST the registration again.
     */
    override fun resetRegistration() {
        isRegisteredWithServer = false
    }

    /**
     * Ensures registration first, then sends a single PUT that carries both lists.
     */
    private fun changeSubscription(activations: List<PushalotSubscription>? = null, deactivations: List<PushalotSubscription>? = null, callback: (Boolean) -> Unit) {
        registerForPushes { isSuccessful ->
            if (isSuccessful) {
                pushalotPreferences.getToken { token ->
                    token?.let {
                        // With activations null, as in both unsubscribe paths, the request is
                        // always sent. Otherwise the request is skipped and success is reported
                        // when every activation is already stored.
                        if (activations == null || !pushalotPreferences.getCurrentSubscriptions().containsAll(activations)) {
                            val deviceToken = pushalotPreferences.getOrCreateDeviceId()
                            val url = String.format("$baseUrl$subscriptionPath", token, deviceToken)
                            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                            val jsonBody = createSubscriptionBody(activations, deactivations)
                            val requestBody = jsonBody.toRequestBody(mediaType)
                            val request = createRequest(url, requestBody, RequestType.PUT)

                            client.newCall(request).enqueue(object : okhttp3.Callback {
                                override fun onFailure(call: Call, e: IOException) {
                                    Log.e(PushalotRepositoryImpl::class.java.simpleName, "Channel subscription failed with an exception. Error: ${e.message}")
                                    callback.invoke(false)
                                }
                                override fun onResponse(call: Call, response: Response) {
                                    if (response.isSuccessful && response.body != null) {
                                        // The server answers with the updated subscription list,
                                        // which replaces the stored list through processResponse.
                                        processResponse(response.body!!.string(), callback)
                                    } else {
                                        Log.e(PushalotRepositoryImpl::class.java.simpleName, "Channel subscription failed. Message: ${response.message}")
                                        callback.invoke(false)
                                    }
                                }
                            })
                        } else {
                            callback.invoke(true)
                        }
                    }
                }
            } else {
                // A failed registration ends the change without sending the PUT.
                callback.invoke(false)
            }
        }
    }

    /**
     * Every request carries the User-Agent built from the context, a JSON Content-Type and the
     * Basic authorization value. The when inside apply sets the final method from type.
     */
    internal fun createRequest(url: String, body: RequestBody, type: RequestType): Request =
        Request.Builder()
            .url(url)
            .addHeader("User-Agent", context.getUserAgent())
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .addHeader("Authorization", authorization)
            .post(body)
            .apply {
                when (type) {
                    RequestType.POST -> post(body)
                    RequestType.PUT -> put(body)
                }
            }.build()

    /**
     * Builds {"activate":[...],"deactivate":[...]}, and both keys are present even when a list is
     * null, which gives an empty array. The parameter is added only when it is non-empty. For
     * example, (com.example.app.news, "") becomes {"identifier":"com.example.app.news"}.
     */
    internal fun createSubscriptionBody(activations: List<PushalotSubscription>? = null, deactivations: List<PushalotSubscription>? = null): String {
        val result = JsonObject(emptyMap())
        var activationsJsonArray = JsonArray(ArrayList())
        var deactivationsJsonArray = JsonArray(ArrayList())

        activations?.forEach { subscription ->
            val obj = buildJsonObject {
                put("identifier", JsonPrimitive(subscription.identifier))
                if (subscription.parameter.isNullOrEmpty().not()) {
                    put("parameter", JsonPrimitive(subscription.parameter))
                }
            }
            // JsonArray is immutable, so addJsonObject returns a new array, and the variable is
            // reassigned for each entry.
            activationsJsonArray = activationsJsonArray.addJsonObject(obj)
        }

        deactivations?.forEach { subscription ->
            val obj = buildJsonObject {
                put("identifier", JsonPrimitive(subscription.identifier))
                if (subscription.parameter.isNullOrEmpty().not()) {
                    put("parameter", JsonPrimitive(subscription.parameter))
                }
            }
            deactivationsJsonArray = deactivationsJsonArray.addJsonObject(obj)
        }

        return result
            .addJsonObject("activate", activationsJsonArray)
            .addJsonObject("deactivate", deactivationsJsonArray)
            .toString()
    }

    /**
     * Decodes the body as a JSON array of subscriptions and replaces the stored set with it before
     * reporting success. A body that is not such an array logs an error and reports false, and the
     * stored subscriptions stay unchanged.
     */
    internal fun processResponse(response: String, callback: ((Boolean) -> Unit)?) {
        try {
            val subscriptions: List<PushalotSubscription> = jsonSerializer.decodeFromString(
                ListSerializer(PushalotSubscription.serializer()),
                response
            )

            // Storing before the callback runs means hasSubscription already returns the new
            // result inside the callback.
            pushalotPreferences.updatePushalotSubscriptions(subscriptions)

            Log.d(PushalotRepositoryImpl::class.java.simpleName, "Push registration or channel subscription successful. Current subscriptions:")
            subscriptions.forEach { Log.d(PushalotRepositoryImpl::class.java.simpleName, "${it.identifier} ${it.parameter}") }

            callback?.invoke(true)
        } catch (e: SerializationException) {
            Log.e(PushalotRepositoryImpl::class.java.simpleName, "Push registration or channel subscription. Unable to parse response.")
            callback?.invoke(false)
        }
    }

}
