// Stands in for the backend's TLS certificate (the production host's CA-signed one): a self-signed certificate for
// 127.0.0.1/localhost, made once per build directory with the JDK's keytool, and a trust store holding it.
package backend.graphql

import java.io.File
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * Makes and loads the loopback certificate that the stand-in servers present. [trustForThisJvm] points the JVM's
 * default trust settings (`javax.net.ssl.trustStore`, read by OkHttp and HttpsURLConnection) at a store holding it.
 * Setting `stub.tls.dir` chooses the folder (default `target/stub-tls`).
 */
object StandInTls {
    private const val PASSWORD = "standin"
    private const val ALIAS = "standin"

    val dir: File get() = File(System.getProperty("stub.tls.dir", "target/stub-tls"))
    val keyStoreFile: File get() = File(dir, "standin-key.p12")
    val trustStoreFile: File get() = File(dir, "standin-trust.p12")

    /** Server side: an SSLContext presenting the loopback certificate; makes it first if missing. */
    @Synchronized
    fun serverContext(): SSLContext {
        ensureFiles()
        val keys = load(keyStoreFile)
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keys, PASSWORD.toCharArray())
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    /** Client side: makes the JVM trust the loopback certificate (and only it) from now on. */
    @Synchronized
    fun trustForThisJvm() {
        ensureFiles()
        System.setProperty("javax.net.ssl.trustStore", trustStoreFile.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    private fun ensureFiles() {
        if (keyStoreFile.isFile && trustStoreFile.isFile) return
        dir.mkdirs()
        keyStoreFile.delete()
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
            "-keystore", keyStoreFile.path, "-storepass", PASSWORD, "-keypass", PASSWORD
        ).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { "keytool failed: $output" }
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        trust.setCertificateEntry(ALIAS, load(keyStoreFile).getCertificate(ALIAS))
        trustStoreFile.outputStream().use { trust.store(it, PASSWORD.toCharArray()) }
    }

    private fun load(file: File): KeyStore =
        KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, PASSWORD.toCharArray()) } }
}
