/*
 * Exception whose message parameter is non-nullable and defaults to German text.
 */
package de.elnonix.android.apiclient.api.model.error

class PasswordConfirmationDoesNotMatchException(
        message: String = "Die gewählten Passwörter sind nicht identisch. Bitte überprüfen Sie Ihre Eingabe."
) : Exception(message)
