/*
 * Checks ID-token validation and the customer check on Auth0 Credentials against tokens built
 * here. credentials() encodes a claims map as a three-part JWT with a fixed third part. validate()
 * applies changes to a valid claim set and can drop one claim. Each assertThrows ties one
 * exception type to one bad claim.
 */
package de.elnonix.android.apiclient.cucina

import com.auth0.android.result.Credentials
import org.junit.Assert.assertThrows
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CredentialsValidatorTest {

    /**
     * Seconds, because JWT time claims are in seconds.
     */
    private val now = System.currentTimeMillis() / 1000
    /**
     * The baseline claims, issued 5 s ago and expiring in 60 s, match the nonce, issuer and
     * audience that validate() passes.
     */
    private val valid = mapOf("nonce" to "n0nce", "iss" to "https://id/", "aud" to "client", "iat" to now - 5, "exp" to now + 60)

    private fun credentials(claims: Map<String, Any>): Credentials {
        val encode = { json: String -> Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray()) }
        // Builds the JSON by hand: strings are quoted and numbers written bare, with no escaping,
        // so values must not contain quotes.
        val payload = claims.entries.joinToString(",", "{", "}") { (k, v) -> "\"$k\":" + if (v is String) "\"$v\"" else "$v" }
        // Each part is base64url without padding, as JWT segments use.
        val token = encode("""{"alg":"RS256"}""") + "." + encode(payload) + ".c2ln"
        // The same token serves as both ID and access token, so either check sees the claims given
        // here.
        return Credentials(token, token, "Bearer", null, Date(), null)
    }

    private fun validate(changes: Map<String, Any>, without: String? = null) =
        credentials(valid + changes - setOfNotNull(without)).validateIdToken("n0nce", "https://id/", "client")

    @Test
    fun eachIdTokenCheckRefusesItsOwnFault() {
        validate(emptyMap())
        validate(mapOf("iat" to now + 8)) // within the 10 s allowed for clock skew
        assertThrows(CredentialValidationInvalidNonceException::class.java) { validate(mapOf("nonce" to "other")) }
        assertThrows(CredentialValidationInvalidIssuerException::class.java) { validate(mapOf("iss" to "https://other/")) }
        assertThrows(CredentialValidationInvalidClientIdException::class.java) { validate(mapOf("aud" to "other")) }
        // 60 s in the future is well beyond the clock-skew allowance.
        assertThrows(CredentialValidationInvalidGrantedDateException::class.java) { validate(mapOf("iat" to now + 60)) }
        // An expiry one second ago already fails.
        assertThrows(CredentialValidationInvalidExpireDateException::class.java) { validate(mapOf("exp" to now - 1)) }
        assertThrows(CredentialValidationMissingValueException::class.java) { validate(emptyMap(), without = "exp") }
    }

    @Test
    fun accessTokenWithoutCustomerIdMustCompleteRegistration() {
        credentials(mapOf("customerId" to "1000001")).validateCustomer()
        // The valid claim set has no customerId, so the customer check refuses it.
        assertThrows(CustomerMustCompleteRegistrationException::class.java) { credentials(valid).validateCustomer() }
    }
}
