/*
 * Exception whose default message may be overridden by any non-null string.
 */
package de.elnonix.android.apiclient.api.model.error

class PasswordGeneralException(
        message: String = "Etwas hat beim Ändern des Passworts nicht geklappt. Bitte versuchen Sie es später nochmal"
) : Exception(message)
