/*
 * Builds the ObjectType named "CustomerProductQueries" once, from the name alone, with no
 * interfaces or key fields set on its builder.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "CustomerProductQueries", the `customerProduct` root; the compiled selections name it as a field type.
 */
public abstract class CustomerProductType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CustomerProductQueries").build()
  }
}
