/*
 * Holds the schema descriptor for the CustomerProductOptionsGroup object type, built from its
 * name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class CustomerProductOptionsGroupType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CustomerProductOptionsGroup").build()
  }
}
