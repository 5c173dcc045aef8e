/*
 * Exception with a German default message; the parameter is not nullable.
 */
package de.elnonix.android.apiclient.api.model.error

class PasswordSameAsOldException(
        message: String = "Das neue Passwort darf nicht mit Ihrem alten Passwort übereinstimmen."
) : Exception(message)
