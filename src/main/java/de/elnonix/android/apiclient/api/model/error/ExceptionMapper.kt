/*
 * Logs each exception, then replaces network failures with NoNetworkException and one exact
 * incorrect-email message with ChangeEmailGeneralException; other exceptions return unchanged.
 */
package de.elnonix.android.apiclient.api.model.error

import android.util.Log
import java.io.IOException
import java.net.UnknownHostException

object ExceptionMapper {
  private const val INCORRECT_EMAIL_ADDRESS = "Die Email-Adresse ist nicht korrekt."

  fun mapExceptionOrSame(exception: Exception): Exception {
    var result: Exception = exception
    Log.e(ExceptionMapper::class.java.simpleName, exception.javaClass.simpleName + " " + exception.message)
    if (exception is NetworkException || exception is IOException || exception is UnknownHostException) {
      result = NoNetworkException()
    } else if (exception.message == INCORRECT_EMAIL_ADDRESS) {
      result = ChangeEmailGeneralException()
    }
    return result
  }
}
