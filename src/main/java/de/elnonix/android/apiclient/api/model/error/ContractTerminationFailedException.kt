/*
 * Exception with fixed default text; the message type forbids a null argument.
 */
package de.elnonix.android.apiclient.api.model.error

class ContractTerminationFailedException(
        message: String = "Auftrag fehlgeschlagen. Bitte wenden Sie sich an den Kundenservice."
) : Exception(message)
