/*
 * Exception for email-change errors whose default message is German user-facing text.
 */
package de.elnonix.android.apiclient.api.model.error

class ChangeEmailGeneralException(
        message: String = "Bitte geben sie eine gültige E-Mail-Adresse ein."
) : Exception(message)
