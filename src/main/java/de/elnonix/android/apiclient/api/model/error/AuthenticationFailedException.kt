/*
 * Signals failed authentication; callers may pass null instead of the default message.
 */
package de.elnonix.android.apiclient.api.model.error

class AuthenticationFailedException(
        message: String? = "Authentication failed or token expired"
) : Exception(message)
