/*
 * Exception whose default message says customer objects were loaded with errors.
 */
package de.elnonix.android.apiclient.api.model.error

class LoadingHasErrorsException(message: String = "Loaded customer objects with errors") : Exception(message)
