/*
 * Provides one shared ObjectType named "CustomerProduct", built once, when the companion is first
 * used, and reused afterwards.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "CustomerProduct", a product of the customer; the compiled selections name it as a field type.
 */
public abstract class CustomerProduct {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CustomerProduct").build()
  }
}
