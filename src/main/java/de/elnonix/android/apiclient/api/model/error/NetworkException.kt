/*
 * Wraps an underlying cause; both message and cause default to null.
 */
package de.elnonix.android.apiclient.api.model.error

class NetworkException(
        message: String? = null,
        cause: Throwable? = null
) : Exception(message, cause)
