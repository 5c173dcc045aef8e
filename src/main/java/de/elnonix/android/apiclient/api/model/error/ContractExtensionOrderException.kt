/*
 * Exception with a German default message; pass any non-null string to override it.
 */
package de.elnonix.android.apiclient.api.model.error

class ContractExtensionOrderException(
        message: String = "Der Vorgang konnte nicht abgeschlossen werden. Bitte versuchen Sie es erneut oder wenden Sie sich an den Kundendienst."
) : Exception(message)
