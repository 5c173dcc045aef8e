/*
 * Holds the "RuntimeTerms" ObjectType, created from the name alone and shared through the
 * companion.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "RuntimeTerms", the runtime terms of a product; the compiled selections name it as a field type.
 */
public abstract class RuntimeTermsType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("RuntimeTerms").build()
  }
}
