/*
 * Exception with a non-null German default message; callers may supply their own text.
 */
package de.elnonix.android.apiclient.api.model.error

class ContractExtensionDownloadException(
        message: String = "Beim Speichern der Vertragsunterlagen ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut."
) : Exception(message)
