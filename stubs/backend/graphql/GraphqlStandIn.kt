// Stands in for the customer GraphQL backend (https://graphql.service.example/cucina) and its document downloads:
// a loopback HTTPS server that runs the app's own operation documents with graphql-java against schema.graphqls over
// the customers of data.json, and serves the PDFs whose URLs the data gives.
package backend.graphql

import standin.StandInHttps

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import graphql.ExecutionInput
import graphql.GraphQL
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.YearMonth
import java.time.ZoneOffset
import java.util.Base64

/**
 * The GraphQL backend on this machine. `POST` (any path but /documents/) takes `{operationName, query, variables}` and
 * answers `{data, errors}`; errors carry `extensions.status`. `GET /documents/<name>` answers a small PDF. The
 * customer is the one whose `customerId` matches the claim of the bearer JWT, else the first one. Mutations change
 * the data in memory (the file stays as it is). Settings (system properties): `stub.graphql.port` (0 = any free
 * port), `stub.graphql.https` (default true), `stub.graphql.data`, `stub.graphql.schema`; after
 * [start], `kundenservice.cucina.url` holds [url] for the app's server choice. In data.json, `{base}` stands for [baseUrl], `{month}` and `{next}`
 * for the current and the next month (yyyy-MM), so that the usage balance is of the current billing period.
 */
class GraphqlStandIn(
    private val dataFile: File = File(System.getProperty("stub.graphql.data", "$DIR/data.json")),
    private val schemaFile: File = File(System.getProperty("stub.graphql.schema", "$DIR/schema.graphqls")),
    private val port: Int = Integer.getInteger("stub.graphql.port", 0),
    private val https: Boolean = System.getProperty("stub.graphql.https", "true").toBoolean()
) {
    private lateinit var server: HttpServer
    private lateinit var graphql: GraphQL
    private lateinit var shared: MutableMap<String, Any?>

    /**
     * An HTTP status every GraphQL POST answers with while set (setting `stub.graphql.outage`), as the service does
     * in maintenance (503), behind a refused network (403) or on a refused refresh token (401, WWW-Authenticate).
     */
    var outage: Int? = Integer.getInteger("stub.graphql.outage")

    /** How many of the next document downloads are refused with 401, as with an expired access token. */
    @Volatile var refusedDownloads: Int = 0

    val baseUrl: String get() = "${if (https) "https" else "http"}://127.0.0.1:${server.address.port}"
    val url: String get() = "$baseUrl/cucina"

    /** Opens the server on 127.0.0.1, loads schema and data, and publishes the URL as `kundenservice.cucina.url`. */
    fun start(): GraphqlStandIn {
        val address = InetSocketAddress(InetAddress.getLoopbackAddress(), port)
        server = if (https) {
            HttpsServer.create(address, 0).apply { httpsConfigurator = HttpsConfigurator(StandInHttps.context()) }
        } else {
            HttpServer.create(address, 0)
        }
        graphql = StandInSchema.build(schemaFile)
        val month = YearMonth.now(ZoneOffset.UTC)
        val text = dataFile.readText().replace("{base}", baseUrl).replace("{month}", "$month").replace("{next}", "${month.plusMonths(1)}")
        @Suppress("UNCHECKED_CAST")
        shared = gson.fromJson(text, Any::class.java) as MutableMap<String, Any?>
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        server.start()
        System.setProperty(URL_PROPERTY, url)
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (exchange.requestMethod == "GET" && path.startsWith("/documents/")) {
            if (refusedDownloads > 0 && refusedDownloads-- > 0) return reply(exchange, 401, "text/plain", "HTTP 401".toByteArray())
            return reply(exchange, 200, "application/pdf", pdf(path.substringAfterLast('/')))
        }
        if (exchange.requestMethod != "POST") return reply(exchange, 405, "text/plain", "POST only".toByteArray())
        outage?.let { status ->
            if (status == 401) {
                exchange.responseHeaders.set("WWW-Authenticate", "Bearer error=\"invalid_token\", error_description=\"Invalid refresh token: expired\"")
            }
            return reply(exchange, status, "text/plain", "HTTP $status".toByteArray())
        }
        @Suppress("UNCHECKED_CAST")
        val request = gson.fromJson(exchange.requestBody.reader(), Map::class.java) as Map<String, Any?>
        val answer = synchronized(this) { execute(request, exchange.requestHeaders.getFirst("Authorization")) }
        reply(exchange, 200, "application/json", gson.toJson(answer).toByteArray())
    }

    @Suppress("UNCHECKED_CAST")
    private fun execute(request: Map<String, Any?>, authorization: String?): Map<String, Any?> {
        val customers = shared["customers"] as List<MutableMap<String, Any?>>
        val claimed = customerIdClaim(authorization)
        val customer = customers.firstOrNull { claimed == null || it["customerId"] == claimed }
            ?: return mapOf("data" to null, "errors" to listOf(error(403, "Der Benutzer hat nicht das Recht den Vertrag.")))
        val context = RequestContext(customer, shared, baseUrl)
        val root = HashMap(shared).apply { putAll(customer); put("customer", emptyMap<String, Any?>()); put("client", emptyMap<String, Any?>()) }
        val input = ExecutionInput.newExecutionInput(request["query"] as? String ?: "")
            .operationName(request["operationName"] as? String)
            .variables(request["variables"] as? Map<String, Any?> ?: emptyMap())
            .root(root)
            .graphQLContext { it.put(RequestContext::class.java, context) }
            .build()
        val result = graphql.execute(input).toSpecification()
        val errors = result["errors"] as? List<Map<String, Any?>> ?: return result
        // errors graphql-java raises itself (syntax, validation, variable coercion) are the client's: status 400
        return result + ("errors" to errors.map { e ->
            if ((e["extensions"] as? Map<*, *>)?.get("status") != null) e
            else e + ("extensions" to ((e["extensions"] as? Map<String, Any?> ?: emptyMap()) + ("status" to 400)))
        })
    }

    private fun customerIdClaim(authorization: String?): String? {
        val payload = authorization?.removePrefix("Bearer ")?.split('.')?.getOrNull(1) ?: return null
        val claims = runCatching { gson.fromJson(String(Base64.getUrlDecoder().decode(payload)), Map::class.java) }.getOrNull()
        return claims?.get("customerId")?.toString()
    }

    private fun error(status: Int, message: String) = mapOf("message" to message, "extensions" to mapOf("status" to status))

    private fun reply(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** A one-page PDF showing the document's name. */
    private fun pdf(name: String): ByteArray {
        val text = "BT /F1 18 Tf 72 720 Td (${name.replace(Regex("[()\\\\]"), "")}) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    companion object {
        const val URL_PROPERTY = "kundenservice.cucina.url"
        private const val DIR = "stubs/backend/graphql"
        private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

        /** A deep copy of plain JSON data (maps, lists, strings, numbers). */
        fun copy(value: Any?): Any? = gson.fromJson(gson.toJson(value), Any::class.java)

        /** Runs the stand-in until the process ends; prints its URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(GraphqlStandIn().start().url)
            Thread.currentThread().join()
        }
    }
}
