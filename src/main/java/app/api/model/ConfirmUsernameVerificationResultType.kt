/*
 * Holds the schema descriptor for the ConfirmUsernameVerificationResult object type, built from
 * its name alone.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class ConfirmUsernameVerificationResultType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ConfirmUsernameVerificationResult").build()
  }
}
