/*
 * Holds the schema descriptor for the ConfirmBankAccountMandateResult object type, built from its
 * name alone.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class ConfirmBankAccountMandateResultType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ConfirmBankAccountMandateResult").build()
  }
}
