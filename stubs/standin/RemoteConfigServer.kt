/*
 * Stand-in for the remote config host (https://app-support.example/strapi/...remote-config.json):
 * serves one JSON file over HTTP on this machine. Point the app at it with the system property
 * remoteConfig.url (see ConfigRepository), e.g. -DremoteConfig.url=http://127.0.0.1:PORT/config.json.
 */
package standin

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Serves [json] at [path] on the loopback address, on a free port; [url] is the address to fetch.
 */
class RemoteConfigServer(private val json: String, private val path: String = "/config.json") : Closeable {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext(path) { exchange ->
            val body = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}$path"

    override fun close() = server.stop(0)
}
