/*
 * Keeps the "SetBillingAddressResult" ObjectType in the companion, built from its name alone and
 * reused on every access.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "SetBillingAddressResult", the result of setBillingAddress; the compiled selections name it as a field type.
 */
public abstract class SetBillingAddressResultType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SetBillingAddressResult").build()
  }
}
