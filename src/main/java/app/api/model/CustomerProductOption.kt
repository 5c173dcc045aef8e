/*
 * Exposes the "CustomerProductOption" ObjectType as a single companion value, created once and
 * shared by all readers of type.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "CustomerProductOption", a bookable option of a product; the compiled selections name it as a field type.
 */
public abstract class CustomerProductOption {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CustomerProductOption").build()
  }
}
