/*
 * Exception with a non-null German default message meant for the user.
 */
package de.elnonix.android.apiclient.api.model.error

class EmailVerificationGeneralException(
        message: String = "Der Link konnte nicht verarbeitet werden. Bitte wenden Sie sich an den Kundendienst."
) : Exception(message)
