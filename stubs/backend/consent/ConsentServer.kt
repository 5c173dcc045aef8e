// Stand-in for the consent server (https://consent.example): GET /vendors, PUT /device/{uuid}, on this machine.
package backend.consent

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * Stands in for the consent server (de.elnonix.consent.domain.ApiRepository, https://consent.example):
 * GET /vendors answers with the vendor list below, PUT /device/{uuid} stores the consent a device
 * sends. Runs on the loopback interface; [start] sets -Dconsent.baseUrl so that the code calls it.
 */
class ConsentServer private constructor(private val server: HttpServer) {

    /** The last consent body that each device id sent, as JSON text. */
    val devices: MutableMap<String, String> = ConcurrentHashMap()

    /** The vendor list that GET /vendors answers with. */
    @Volatile
    var vendorList: String = VENDOR_LIST

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}"

    fun stop() {
        server.stop(0)
        System.clearProperty("consent.baseUrl")
    }

    companion object {
        /** Starts the stand-in on a free port (or [port]) and points the consent code at it. */
        fun start(port: Int = 0): ConsentServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val consentServer = ConsentServer(server)
            server.createContext("/") { exchange ->
                val path = exchange.requestURI.path
                val (status, answer) = when {
                    exchange.requestMethod == "GET" && path == "/vendors" -> 200 to consentServer.vendorList
                    exchange.requestMethod == "PUT" && path.startsWith("/device/") -> {
                        consentServer.devices[path.removePrefix("/device/")] =
                            exchange.requestBody.readBytes().decodeToString()
                        204 to ""
                    }
                    else -> 404 to ""
                }
                val bytes = answer.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
                exchange.close()
            }
            server.start()
            System.setProperty("consent.baseUrl", consentServer.baseUrl)
            return consentServer
        }

        /** Services and their TCF vendors (GVL ids, purpose ids) in the consent server's format. */
        val VENDOR_LIST = """
            {"vendorListVersion": 150, "policyVersion": 2, "created": 1700000000000,
             "services": [
              {"id": "GoogleAdManager", "tcfVendors": [
                {"id": 755, "name": "Google Advertising Products", "purposes": [1, 2, 3, 4, 7, 9, 10]},
                {"id": 136, "name": "Ströer SSP GmbH (SSP)", "purposes": [1, 2, 3, 4, 7, 9, 10]}]},
              {"id": "Taboola", "tcfVendors": [
                {"id": 42, "name": "Taboola Europe Limited", "purposes": [1, 2, 3, 4, 5, 6, 7, 9, 10]}]},
              {"id": "SZM", "tcfVendors": [
                {"id": 730, "name": "INFOnline GmbH", "purposes": [1, 8, 9, 10]}]}
             ]}
        """.trimIndent()
    }
}
