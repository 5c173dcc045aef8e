/*
 * Exception whose message parameter is a non-null String that defaults to German text.
 */
package de.elnonix.android.apiclient.api.model.error

class ContractExtensionGeneralException(
        message: String = "Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut oder wenden Sie sich an den Kundendienst."
) : Exception(message)
