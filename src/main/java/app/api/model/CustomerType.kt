/*
 * Holds the "CustomerMutations" ObjectType, built from its name alone and kept in the companion
 * for reuse.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "CustomerMutations", the `customer` mutation root; the compiled selections name it as a field type.
 */
public abstract class CustomerType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CustomerMutations").build()
  }
}
