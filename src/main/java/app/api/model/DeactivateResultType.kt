/*
 * Keeps one ObjectType named "DeactivateResult" in the companion, built from the name alone with
 * no interfaces declared.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "DeactivateResult", the result of deactivating the account; the compiled selections name it as a field type.
 */
public abstract class DeactivateResultType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DeactivateResult").build()
  }
}
