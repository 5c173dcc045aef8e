// Stand-in for the Pushalot push server (https://appservices.example): device registration and channel subscriptions.
package backend.pushalot

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * Stands in for the Pushalot push server (de.elnonix.android.pushalot.PushalotRepositoryImpl,
 * https://appservices.example): POST /pushalot/rest/android/device registers a device's push token,
 * PUT /pushalot/rest/android/device/{appId}/{token}/{deviceId} activates and deactivates its channel
 * subscriptions. Both answer with the device's full subscription list. Runs on the loopback
 * interface; [start] sets -Dpushalot.baseUrl so that the code calls it.
 */
class PushServer private constructor(private val server: HttpServer) {

    /** Push token per registered device id. */
    val tokens: MutableMap<String, String> = ConcurrentHashMap()

    /** Subscriptions ({identifier, parameter} objects) per device id. */
    val subscriptions: MutableMap<String, List<JsonObject>> = ConcurrentHashMap()

    /** The Authorization header of the last request. */
    @Volatile
    var lastAuthorization: String? = null

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}"

    fun stop() {
        server.stop(0)
        System.clearProperty("pushalot.baseUrl")
    }

    private fun handle(method: String, path: String, body: String): Pair<Int, String> {
        val parts = path.removePrefix(PATH).split("/").filter { it.isNotEmpty() }
        val request = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body).jsonObject
        return when {
            method == "POST" && parts.isEmpty() -> {
                val deviceId = request["deviceToken"]?.jsonPrimitive?.content ?: return 400 to ""
                tokens[deviceId] = request["token"]?.jsonPrimitive?.content ?: return 400 to ""
                200 to list(deviceId)
            }
            method == "PUT" && parts.size == 3 -> {
                val (_, token, deviceId) = parts
                if (tokens[deviceId] != token) return 404 to ""
                val activate = request["activate"]?.jsonArray.orEmpty().map { it.jsonObject }
                val deactivate = request["deactivate"]?.jsonArray.orEmpty().map { it.jsonObject }
                subscriptions[deviceId] = (subscriptions[deviceId].orEmpty() - deactivate.toSet() + activate).distinct()
                200 to list(deviceId)
            }
            else -> 404 to ""
        }
    }

    private fun list(deviceId: String) = JsonArray(subscriptions[deviceId].orEmpty()).toString()

    companion object {
        private const val PATH = "/pushalot/rest/android/device"

        /** Starts the stand-in on a free port (or [port]) and points the push code at it. */
        fun start(port: Int = 0): PushServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val pushServer = PushServer(server)
            server.createContext(PATH) { exchange ->
                pushServer.lastAuthorization = exchange.requestHeaders.getFirst("Authorization")
                val (status, answer) = pushServer.handle(
                    exchange.requestMethod,
                    exchange.requestURI.path,
                    exchange.requestBody.readBytes().decodeToString(),
                )
                val bytes = answer.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
                exchange.close()
            }
            server.start()
            System.setProperty("pushalot.baseUrl", pushServer.baseUrl)
            return pushServer
        }
    }
}
