/*
 * Checks an ID token received at login. Its nonce, issuer and audience claims must equal the
 * expected values, its issue time must lie before now and its expiry after now. A missing claim
 * throws CredentialValidationMissingValueException, and each mismatch throws its own subtype. The
 * JWT extensions below read string and date claims, optionally shifting dates by a number of
 * seconds.
 */
package de.elnonix.android.apiclient.cucina

import android.util.Log

import com.auth0.android.jwt.JWT
import com.auth0.android.result.Credentials

import java.util.Calendar
import java.util.Date

/**
 * Checks run in a fixed order, so the first failing check decides which exception is thrown.
 */
@Throws(CredentialValidationException::class)
fun Credentials.validateIdToken(
    nonce: String,
    issuer: String,
    clientId: String,
    secondsDiffServerTime: Int = 10
) {
    val jwt = JWT(this.idToken)
    val nonceFromCredentials = jwt.stringFromClaimsForKey("nonce")
        ?: throw CredentialValidationMissingValueException()
    if (nonce != nonceFromCredentials) {
        throw CredentialValidationInvalidNonceException()
    }

    val issuerFromCredentials = jwt.stringFromClaimsForKey("iss")
        ?: throw CredentialValidationMissingValueException()
    if (issuer != issuerFromCredentials) {
        throw CredentialValidationInvalidIssuerException()
    }

    val clientIDFromCredentials = jwt.stringFromClaimsForKey("aud")
        ?: throw CredentialValidationMissingValueException()
    if (clientId != clientIDFromCredentials) {
        throw CredentialValidationInvalidClientIdException()
    }

    val nowDate = Date()
    // The iat claim is shifted back by secondsDiffServerTime to allow for clock differences. With
    // the default of 10, a token stamped 5 s ahead of the device clock becomes 5 s in the past and
    // passes. One stamped 12 s ahead is still 2 s ahead and fails.
    val grantedDate = jwt.issueAtTimeDate(secondsDiffServerTime)
        ?: throw CredentialValidationMissingValueException()
    if (!grantedDate.before(nowDate)) {
        Log.d(
            Credentials::class.java.simpleName,
            "grantedDate: ${grantedDate.time} must be < now: ${nowDate.time} (${grantedDate.time - nowDate.time})"
        )
        throw CredentialValidationInvalidGrantedDateException()
    }

    // No tolerance is applied here, so an exp equal to or before the current time fails.
    val expireDate =
        jwt.expireDate() ?: throw CredentialValidationMissingValueException()
    if (!expireDate.after(nowDate)) {
        Log.d(
            Credentials::class.java.simpleName,
            "expireDate: ${expireDate.time} must be > now: ${nowDate.time} (${expireDate.time - nowDate.time})"
        )
        throw CredentialValidationInvalidExpireDateException()
    }
}

/**
 * Returns null when the claim is absent or cannot be read as a date. Otherwise it moves the date
 * back by secOffset seconds, so exp 1000 s with offset 10 gives 990 s.
 */
fun JWT.dateFromClaimsForKey(key: String, secOffset: Int = 0): Date? =
    claims[key]
        ?.asDate()
        ?.let {
            Calendar.getInstance().run {
                timeInMillis = it.time
                add(Calendar.SECOND, -secOffset)
                time
            }
        }

fun JWT.expireDate(secOffset: Int = 0): Date? =
    dateFromClaimsForKey("exp", secOffset)

fun JWT.issueAtTimeDate(secOffset: Int = 0): Date? =
    dateFromClaimsForKey("iat", secOffset)

fun JWT.stringFromClaimsForKey(key: String): String? =
    claims[key]?.asString()
