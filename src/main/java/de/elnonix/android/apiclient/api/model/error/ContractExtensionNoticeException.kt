/*
 * Exception; the non-nullable message parameter means callers cannot pass null here.
 */
package de.elnonix.android.apiclient.api.model.error

class ContractExtensionNoticeException(
        message: String = "Beim setzen des Status der Vertragsdokumente ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut."
) : Exception(message)
