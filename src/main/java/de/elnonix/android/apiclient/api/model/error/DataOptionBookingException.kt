/*
 * Exception with the same default text as ContractTerminationFailedException, but nullable.
 */
package de.elnonix.android.apiclient.api.model.error

class DataOptionBookingException(
        message: String? = "Auftrag fehlgeschlagen. Bitte wenden Sie sich an den Kundenservice."
) : Exception(message)
