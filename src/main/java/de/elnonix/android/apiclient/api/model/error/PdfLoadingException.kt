/*
 * Exception for a failed PDF load, with a default message callers can replace.
 */
package de.elnonix.android.apiclient.api.model.error

class PdfLoadingException(message: String = "Error loading pdf") : Exception(message)
