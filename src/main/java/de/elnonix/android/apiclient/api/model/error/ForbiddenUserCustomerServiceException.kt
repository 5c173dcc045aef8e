/*
 * Exception matched by requiresImmediateLogout, so cancelsAPICAll is true for it.
 */
package de.elnonix.android.apiclient.api.model.error

class ForbiddenUserCustomerServiceException(
        message: String? = "Der Zugriff ist nicht möglich. Bitte wenden Sie sich an den Kundenservice."
) : Exception(message)
