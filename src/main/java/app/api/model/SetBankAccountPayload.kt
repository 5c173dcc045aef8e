/*
 * Holds the "SetBankAccountResult" ObjectType, which is built once from the name and read through
 * the companion.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "SetBankAccountResult", the result of setBankAccount; the compiled selections name it as a field type.
 */
public abstract class SetBankAccountPayload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SetBankAccountResult").build()
  }
}
