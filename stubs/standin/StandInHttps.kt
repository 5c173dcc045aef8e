// Stand-in for the servers' TLS: the HTTPS set-up of the stand-in servers on this machine.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * The HTTPS servers of the stand-ins: 127.0.0.1, a free port, the certificate that the build makes
 * (target/stand-in.p12, build/certificate.sh) and that the tests trust.
 */
object StandInHttps {

    fun server(): HttpsServer =
        HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { httpsConfigurator = HttpsConfigurator(context()) }

    /** The server side of TLS: presents the certificate of target/stand-in.p12 (setting standin.keystore). */
    fun context(): SSLContext {
        val store = KeyStore.getInstance("PKCS12").apply {
            FileInputStream(File(System.getProperty("standin.keystore", "target/stand-in.p12"))).use { load(it, PASSWORD) }
        }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, PASSWORD) }
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }

    fun HttpExchange.reply(status: Int, body: String, type: String = "application/json", headers: Map<String, String> = emptyMap()) {
        responseHeaders.add("Content-Type", type)
        headers.forEach { (name, value) -> responseHeaders.add(name, value) }
        val bytes = body.toByteArray()
        sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) responseBody.use { it.write(bytes) } else close()
    }

    private val PASSWORD = "stand-in".toCharArray()
}
