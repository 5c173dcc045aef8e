/*
 * Logout exception that passes its optional message and cause to Exception.
 */
package de.elnonix.android.apiclient.cucina

class OAuthLogoutException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
