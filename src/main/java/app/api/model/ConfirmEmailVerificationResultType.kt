/*
 * Holds the schema descriptor for the ConfirmEmailVerificationResult object type, built from its
 * name alone.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class ConfirmEmailVerificationResultType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ConfirmEmailVerificationResult").build()
  }
}
