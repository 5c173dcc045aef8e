/*
 * Holds the "Term" ObjectType, built once from the name and kept in the companion.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "Term", a runtime term of an offering; the compiled selections name it as a field type.
 */
public abstract class TermType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Term").build()
  }
}
