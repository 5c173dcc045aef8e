/*
 * Keeps the "CustomerProductMutations" ObjectType in its companion; the abstract class has no
 * members of its own besides it.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "CustomerProductMutations", the `customerProduct` mutation root; the compiled selections name it as a field type.
 */
public abstract class CustomerProductMutationType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CustomerProductMutations").build()
  }
}
