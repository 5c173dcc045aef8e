/*
 * Turns Apollo GraphQL errors, raw JSON error bodies and Apollo transport exceptions into the
 * app's typed exceptions. Error data is first reduced to a CucinaException, either from GraphQL
 * extensions or by JSON decoding. convertToException then picks a typed exception from the until
 * value, the HTTP status, and matches of the server message against the companion texts. Transport
 * failures go through handleApolloHttpException instead. Results pass through mapExceptionOrSame,
 * which logs them and collapses network-type failures, except when parseRawResponse gets no raw
 * text.
 */
package de.elnonix.android.apiclient.cucina

import android.util.Log
import app.api.ErrorMapper
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.http.valueOf
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import de.elnonix.android.apiclient.api.model.error.AuthenticationFailedException
import de.elnonix.android.apiclient.api.model.error.BlockedSepaMandateException
import de.elnonix.android.apiclient.api.model.error.ChangeEmailGeneralException
import de.elnonix.android.apiclient.api.model.error.ChangeEmailUserAlreadyExistsException
import de.elnonix.android.apiclient.api.model.error.DataOptionBookingException
import de.elnonix.android.apiclient.api.model.error.ForbiddenUserException
import de.elnonix.android.apiclient.api.model.error.InvalidRefreshTokenException
import de.elnonix.android.apiclient.api.model.error.MaintenanceException
import de.elnonix.android.apiclient.api.model.error.NetworkException
import de.elnonix.android.apiclient.api.model.error.NetworkForbiddenException
import de.elnonix.android.apiclient.api.model.error.NoAuthException
import de.elnonix.android.apiclient.api.model.error.NoAuthForBillingException
import de.elnonix.android.apiclient.api.model.error.OldPasswordIncorrectException
import de.elnonix.android.apiclient.api.model.error.PasswordSameAsOldException
import de.elnonix.android.apiclient.api.model.error.PasswordTooWeakException
import de.elnonix.android.apiclient.api.model.error.UnknownErrorException
import kotlinx.serialization.json.Json
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException

@Suppress("TooManyFunctions")
class CucinaErrorConverter : ErrorMapper {
    /**
     * Ignoring unknown keys lets an error body carrying fields that CucinaException does not
     * declare still decode, instead of throwing and falling back to null.
     */
    private val jsonSerializer: Json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * These texts are matched against server messages or extension codes, some by substring and
     * some by equality, or are used as replacement messages. Matched texts must equal the
     * backend's wording exactly.
     */
    companion object ErrorCode {
        const val NEW_PASSWORD_SAME_AS_OLD =
            "Das neue Kennwort stimmt mit dem alten Kennwort überein."
        const val NEW_PASSWORD_TOO_WEAK =
            "Das neue Kennwort entspricht nicht den Kennwortanforderungen."
        const val OLD_PASSWORD_INCORRECT =
            "Authentifizierung mit Benutzername und altem Kennwort ist fehlgeschlagen."
        const val OLD_PASSWORD_INCORRECT_2 = "Authentifizierung erforderlich."
        const val SERVICE_UNAVAILABLE = "SERVICE_UNAVAILABLE"
        const val FORBIDDEN = "FORBIDDEN"
        const val INTERNAL_SERVER_ERROR_TEXT = "INTERNAL_SERVER_ERROR"
        const val USERNAME_ALREADY_EXISTS = "Der Benutzername existiert bereits."
        const val FORBIDDEN_ERROR_MESSAGE =
            "Zugriff nicht möglich. Bitte wenden Sie sich an den Kundenservice."
        const val NETWORK_FORBIDDEN_ERROR_MESSAGE =
            "Zugriff nicht möglich. Wenn Sie eine VPN-Verbindung nutzen, deaktivieren Sie diese bitte."
        const val CART_ERROR_MESSAGE =
            "Es existieren keine Aktivierungen und keine Terminierungen in der Cart"
        const val NO_AUTH_FOR_BILLING = "Produkt/Tarif ist nicht fuer das Billing freigegeben."
        const val INCORRECT_EMAIL_ADDRESS = "Die Email-Adresse ist nicht korrekt."
        const val BLOCKED_SEPA_MANDATE_ERROR_MESSAGE =
            "Das SEPA-Mandat wurde von der Bank des Kunden gesperrt."
        const val FORBIDDEN_PREFIX_ERROR_MESSAGE = "Der Benutzer hat nicht das Recht den Vertrag."
        const val ACCESS_DENIED_ERROR_MESSAGE = "Zugriff nicht möglich."
        const val NO_CONSENT_ONLINE_INBOX =
            "Fehlende Kundenzustimmung zur Nutzung des Onlinepostfachs."
        const val BAD_REQUEST = "400"
    }

    /**
     * An error without extensions yields null from parseCucinaError, so the result falls back to a
     * generic exception carrying the GraphQL message.
     */
    override fun parseGraphQLError(graphQLError: Error): Exception {
        return convertToException(parseCucinaError(graphQLError), graphQLError.message)
    }

    fun parseRawResponse(rawResponse: String?, message: String?): Exception {
        // A null body gives a plain Exception that skips mapExceptionOrSame and its logging. An
        // undecodable body gives null and so the generic fallback with message.
        return rawResponse?.let { convertToException(parseCucinaError(it), message) } ?: Exception(message)
    }

    override fun wrapError(error: ApolloException): Exception {
        // Index 1 is the second suppressed exception. With fewer than two, getOrNull yields null
        // and only the error itself is checked, ending in a plain Exception when it is neither a
        // network nor an HTTP exception.
        val secondCause = error.suppressedExceptions.getOrNull(1)
        return mapExceptionOrSame(
            when {
                error is ApolloNetworkException -> NetworkException(error.message, error.cause)
                error is ApolloHttpException -> handleApolloHttpException(error)
                secondCause is ApolloNetworkException -> NetworkException(
                    secondCause.message,
                    secondCause.cause
                )
                secondCause is ApolloHttpException -> handleApolloHttpException(secondCause)
                else -> Exception(error.message, error.cause)
            }
        )
    }

    /**
     * Checks run in order, so a refresh-token marker in WWW-Authenticate wins over the status
     * code; a 403 carrying it still gives InvalidRefreshTokenException. Any other status, e.g.
     * 500, becomes NetworkException, which mapExceptionOrSame then turns into
     * UnknownErrorException.
     */
    private fun handleApolloHttpException(error: ApolloHttpException): Exception {
        val headerSearchValue = "error_description=\"Invalid refresh token:"

        return when {
            (error.headers.valueOf(
                "WWW-Authenticate"
            ) ?: "").contains(headerSearchValue) -> InvalidRefreshTokenException()

            error.statusCode == HttpURLConnection.HTTP_FORBIDDEN -> NetworkForbiddenException(
                error.message,
                error.cause
            )

            error.statusCode == HttpURLConnection.HTTP_UNAVAILABLE -> MaintenanceException()

            else -> NetworkException(error.message, error.cause)
        }
    }

    /**
     * Logs each exception it gets, then replaces network-type failures with UnknownErrorException.
     * It also rebuilds NetworkForbiddenException with the VPN hint text, keeping the cause;
     * anything else passes through unchanged.
     */
    private fun mapExceptionOrSame(exception: Exception): Exception {
        Log.e(
            CucinaErrorConverter::class.java.simpleName,
            "${exception.javaClass.simpleName} ${exception.message}"
        )
        return when (exception) {
            is UnknownHostException, is NetworkException, is IOException -> UnknownErrorException()
            is NetworkForbiddenException -> NetworkForbiddenException(
                NETWORK_FORBIDDEN_ERROR_MESSAGE,
                exception.cause
            )
            else -> exception
        }
    }

    /**
     * Status and code both come from statusCode(), so a missing or non-Int status gives -1, which
     * matches no status branch in convertToException and leads to getDefaultException. Only
     * ArithmeticException is caught.
     */
    private fun parseCucinaError(error: Error): CucinaException? {
        try {
            return error.extensions?.let {
                CucinaException(
                    status = error.statusCode(),
                    message = error.message,
                    code = error.statusCode(),
                    alphaCode = error.extensions?.get(key = "alphaCode") as? String
                )
            }
        } catch (ex: ArithmeticException) {
            Log.w(CucinaErrorConverter::class.java.simpleName, "Error parsing GraphQL: ${ex.message}")
        }
        return null
    }

    /**
     * Any decoding failure is logged and swallowed, returning null so the caller uses its generic
     * fallback.
     */
    private fun parseCucinaError(json: String): CucinaException? {
        try {
            return jsonSerializer.decodeFromString(
                deserializer = CucinaException.serializer(),
                string = json
            )
        } catch (ex: Exception) {
            Log.w(CucinaErrorConverter::class.java.simpleName, "Error parsing JSON: ${ex.message}")
        }
        return null
    }

    private fun convertToException(exception: CucinaException?, localizedText: String?): Exception {
        exception?.let {
            // A numeric until takes precedence over the status: until "12345" yields
            // NoAuthException with 12345L whatever the status. Non-numeric text gives null and
            // status-based mapping.
            val timeoutAtMillis = exception.until?.toLongOrNull()
            val codeException = if (timeoutAtMillis != null) {
                NoAuthException(
                    message = exception.message,
                    until = timeoutAtMillis
                )
            } else {
                // 401 and 403 always produce an exception, while 400 and other statuses return
                // null when no text matches.
                when (exception.status) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> getHttpUnauthorizedException(exception.errorDescription)
                    HttpURLConnection.HTTP_FORBIDDEN -> getHttpForbiddenException(exception.message)
                    HttpURLConnection.HTTP_BAD_REQUEST -> getHttpBadRequestException(exception.message)
                    else -> getDefaultException(
                        exception.extensionCode,
                        exception.message
                    )
                }
            }
            codeException?.let { return mapExceptionOrSame(it) }
        }
        // Reached when there is no CucinaException or no rule matched. It prefers the caller's
        // text, then the parsed error description.
        return mapExceptionOrSame(Exception(localizedText ?: exception?.errorDescription))
    }

    /**
     * The billing case needs both the INTERNAL_SERVER_ERROR code and the billing text. The email
     * case requires the whole message to equal the constant.
     */
    private fun getDefaultException(extensionCode: String?, message: String?): Exception? =
        when {
            extensionCode == INTERNAL_SERVER_ERROR_TEXT && message?.contains(NO_AUTH_FOR_BILLING) == true ->
                NoAuthForBillingException()
            extensionCode == SERVICE_UNAVAILABLE -> MaintenanceException()
            message == INCORRECT_EMAIL_ADDRESS -> ChangeEmailGeneralException()
            else -> null
        }

    /**
     * The first matching substring wins, so a message containing both the SEPA text and a password
     * text maps to BlockedSepaMandateException.
     */
    private fun getHttpBadRequestException(message: String?): Exception? =
        when {
            message?.contains(BLOCKED_SEPA_MANDATE_ERROR_MESSAGE) == true -> BlockedSepaMandateException()
            message?.contains("Es existieren keine Aktivierungen und keine Terminierungen in der Cart") == true -> DataOptionBookingException()
            message?.contains(OLD_PASSWORD_INCORRECT) == true ||
                    message?.contains(OLD_PASSWORD_INCORRECT_2) == true -> OldPasswordIncorrectException()
            message?.contains(NEW_PASSWORD_SAME_AS_OLD) == true -> PasswordSameAsOldException()
            message?.contains(NEW_PASSWORD_TOO_WEAK) == true -> PasswordTooWeakException()
            else -> null
        }

    /**
     * Never null: unmatched messages become ForbiddenUserException with the server text, or with
     * the access-denied text when there is none.
     */
    private fun getHttpForbiddenException(message: String?): Exception =
        if (message?.contains(FORBIDDEN_PREFIX_ERROR_MESSAGE) == true) {
            ForbiddenUserException(FORBIDDEN_ERROR_MESSAGE)
        } else if (message?.contains(USERNAME_ALREADY_EXISTS) == true) {
            ChangeEmailUserAlreadyExistsException()
        } else {
            ForbiddenUserException(message ?: ACCESS_DENIED_ERROR_MESSAGE)
        }

    /**
     * Matches against the parsed error description, not the message. Without the marker, any 401
     * is an authentication failure.
     */
    private fun getHttpUnauthorizedException(errorDescription: String?): Exception =
        if (errorDescription?.contains("Invalid refresh token:") == true) {
            InvalidRefreshTokenException()
        } else {
            AuthenticationFailedException()
        }
}
