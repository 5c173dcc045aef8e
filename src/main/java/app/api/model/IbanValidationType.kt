/*
 * Holds the "IbanValidation" ObjectType, made once from its name and exposed as the companion's
 * type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "IbanValidation", the result of validateIban; the compiled selections name it as a field type.
 */
public abstract class IbanValidationType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IbanValidation").build()
  }
}
