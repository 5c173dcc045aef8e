/*
 * Holds the "Validation" ObjectType, made once from the name and shared through the companion
 * object.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "Validation", the `validation` query root; the compiled selections name it as a field type.
 */
public abstract class ValidationType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Validation").build()
  }
}
