/*
 * Builds the descriptor once, in the companion object. The string must match the schema's type
 * name exactly, including case.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "AvailableOfferings", the offerings available for a contract extension; the compiled selections name it as a field type.
 */
public abstract class AvailableOfferingsType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AvailableOfferings").build()
  }
}
