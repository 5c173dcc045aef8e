/*
 * Rejects credentials whose access token has no customerId claim by throwing an exception.
 */
package de.elnonix.android.apiclient.cucina

import com.auth0.android.jwt.JWT
import com.auth0.android.result.Credentials

@Throws(CustomerMustCompleteRegistrationException::class)
fun Credentials.validateCustomer() {
    val jwt = JWT(accessToken)
    // The claim value is discarded; only a null result matters.
    jwt.stringFromClaimsForKey("customerId")
        ?: throw CustomerMustCompleteRegistrationException()
}
