/*
 * Authentication error whose optional until value holds a Long, null by default.
 */
package de.elnonix.android.apiclient.api.model.error

class NoAuthException(
        message: String? = "Authentication Error",
        val until: Long? = null
) : Exception(message)
