/*
 * Holds the schema descriptor for the CustomerProductQueries object type, built from its name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class CustomerProductQueriesType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CustomerProductQueries").build()
  }
}
