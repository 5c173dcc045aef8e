/*
 * Holds one ObjectType named "MnpDetails", created from its name only and shared through the
 * companion.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "MnpDetails", details of a number porting order; the compiled selections name it as a field type.
 */
public abstract class MnpDetailsType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("MnpDetails").build()
  }
}
