/*
 * Exception carrying fixed German default text that callers can replace.
 */
package de.elnonix.android.apiclient.api.model.error

class PasswordTooWeakException(
        message: String = "Das neue Passwort entspricht nicht den oben genannten Anforderungen."
) : Exception(message)
