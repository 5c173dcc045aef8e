/*
 * Reports an empty required login field, using a field key such as EMAIL_EMPTY as the message
 * instead of readable text.
 */
package de.elnonix.android.apiclient.api.model.error

class InvalidInputException(
  fieldname: String
) : Exception(fieldname) {

  companion object {
    const val EMAIL_EMPTY = "email_empty"
    const val PASSWORD_EMPTY = "password_empty"

    fun emptyEmail(): InvalidInputException = InvalidInputException(EMAIL_EMPTY)
    fun emptyPassword(): InvalidInputException = InvalidInputException(PASSWORD_EMPTY)
  }
}
