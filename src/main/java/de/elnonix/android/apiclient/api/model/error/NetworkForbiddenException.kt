/*
 * Same shape as NetworkException: optional message and optional wrapped cause.
 */
package de.elnonix.android.apiclient.api.model.error

class NetworkForbiddenException(
        message: String? = null,
        cause: Throwable? = null
) : Exception(message, cause)
