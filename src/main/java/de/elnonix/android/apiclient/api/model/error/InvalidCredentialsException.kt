/*
 * Signals rejected credentials; callers may override the message or pass null.
 */
package de.elnonix.android.apiclient.api.model.error

class InvalidCredentialsException(message: String? = "Invalid credentials") : Exception(message)
