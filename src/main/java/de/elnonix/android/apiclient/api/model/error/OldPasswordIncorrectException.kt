/*
 * Exception with a non-null German default message shown to the user.
 */
package de.elnonix.android.apiclient.api.model.error

class OldPasswordIncorrectException(
        message: String = "Das eingegebene Passwort stimmt nicht mit Ihrem aktuellen Passwort überein."
) : Exception(message)
