// Stand-in for the Auth0 sign-in service (authorize, token, JWKS, logout) and the browser step, on this machine.
package standin

import android.content.Intent
import android.net.Uri
import com.auth0.android.provider.WebAuthProvider
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import standin.StandInHttps.reply
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the Auth0 sign-in service (not rebuilt): what the app's login and logout run through,
 * over HTTPS on this machine. /authorize answers with the redirect that carries code and state;
 * /oauth/token exchanges a code (PKCE checked) or a refresh token for an RS256 id token (nonce, iss,
 * aud, iat, exp), an access token with the customerId claim and a refresh token;
 * /.well-known/jwks.json gives the signing key; /v2/logout redirects to returnTo. [start] sets the
 * settings that point the app here. [customerId] null gives a login that must complete registration.
 */
class Auth0StandIn(var customerId: String? = "1000001") {

    val clientId = "stand-in-client"
    private val key = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val codes = ConcurrentHashMap<String, Map<String, String>>()
    private lateinit var server: HttpsServer
    val url get() = "https://127.0.0.1:${server.address.port}"

    /** Claims of the next id token that differ from the valid ones, e.g. a wrong nonce. */
    var idTokenOverrides: Map<String, Any> = emptyMap()

    fun start(): Auth0StandIn {
        server = StandInHttps.server()
        server.createContext("/authorize") { it.authorize() }
        server.createContext("/oauth/token") { it.token() }
        server.createContext("/.well-known/jwks.json") { it.reply(200, jwks()) }
        // Redirects to any returnTo, without the allowed-URL check that Auth0 applies to logout.
        server.createContext("/v2/logout") { it.reply(302, "", headers = mapOf("Location" to it.query()["returnTo"].orEmpty())) }
        server.start()
        System.setProperty("kundenservice.auth0.domain", url)
        System.setProperty("kundenservice.auth0.issuer", "$url/")
        System.setProperty("kundenservice.auth0.clientId", clientId)
        return this
    }

    fun stop() = server.stop(0)

    /**
     * Plays the browser for an intent that the SDK started (its authorize or logout URL): follows
     * the stand-in's redirect and hands it back to the SDK, as the redirect activity would.
     */
    fun browse(started: Intent) {
        val uri = started.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI") ?: started.data!!
        val connection = URL(uri.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location")
        connection.disconnect()
        WebAuthProvider.resume(Intent(Intent.ACTION_VIEW, Uri.parse(location)))
    }

    /**
     * Issues a code at once, with no login page and no check of client_id or redirect_uri, both of
     * which Auth0 does before redirecting.
     */
    private fun HttpExchange.authorize() {
        val query = query()
        val code = UUID.randomUUID().toString()
        codes[code] = query
        val redirect = Uri.parse(query["redirect_uri"]).buildUpon()
            .appendQueryParameter("code", code).appendQueryParameter("state", query["state"]).build()
        reply(302, "", headers = mapOf("Location" to redirect.toString()))
    }

    private fun HttpExchange.token() {
        val body = Json.parseToJsonElement(requestBody.bufferedReader().readText()).jsonObject
        val field = { name: String -> body[name]?.jsonPrimitive?.content }
        val request = when (field("grant_type")) {
            "authorization_code" -> codes.remove(field("code"))?.takeIf {
                it["code_challenge"] == base64(MessageDigest.getInstance("SHA-256").digest(field("code_verifier").orEmpty().toByteArray()))
            }
            "refresh_token" -> if (field("refresh_token")?.startsWith("refresh-") == true) emptyMap() else null
            else -> null
        }
        if (request == null) {
            reply(403, """{"error":"invalid_grant","error_description":"Invalid authorization code"}""")
            return
        }
        val now = System.currentTimeMillis() / 1000
        val idClaims = mutableMapOf<String, Any>("iss" to "$url/", "sub" to "auth0|stand-in", "aud" to clientId, "iat" to now, "exp" to now + 3600)
        request["nonce"]?.let { idClaims["nonce"] = it }
        idClaims += idTokenOverrides
        val accessClaims = mutableMapOf<String, Any>("iss" to "$url/", "iat" to now, "exp" to now + 3600)
        customerId?.let { accessClaims["customerId"] = it }
        reply(200, buildJsonObject {
            put("id_token", jwt(idClaims))
            put("access_token", jwt(accessClaims))
            put("refresh_token", "refresh-" + UUID.randomUUID())
            put("token_type", "Bearer")
            put("expires_in", 3600)
            put("scope", "openid profile offline_access")
        }.toString())
    }

    private fun jwt(claims: Map<String, Any>): String {
        val header = """{"alg":"RS256","typ":"JWT","kid":"stand-in"}"""
        val payload = buildJsonObject {
            claims.forEach { (name, value) -> if (value is Number) put(name, value) else put(name, value.toString()) }
        }.toString()
        val content = base64(header.toByteArray()) + "." + base64(payload.toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").run {
            initSign(key.private)
            update(content.toByteArray())
            sign()
        }
        return content + "." + base64(signature)
    }

    private fun jwks(): String {
        val public = key.public as RSAPublicKey
        return buildJsonObject {
            put("keys", buildJsonArray {
                add(buildJsonObject {
                    put("kty", "RSA"); put("use", "sig"); put("alg", "RS256"); put("kid", "stand-in")
                    put("n", base64(unsigned(public.modulus))); put("e", base64(unsigned(public.publicExponent)))
                })
            })
        }.toString()
    }

    private fun unsigned(value: BigInteger) = value.toByteArray().let { if (it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }

    private fun base64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun HttpExchange.query(): Map<String, String> = requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
}
