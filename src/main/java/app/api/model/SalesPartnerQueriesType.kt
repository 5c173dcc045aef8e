/*
 * Holds the schema descriptor for the SalesPartnerQueries object type, built from its name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class SalesPartnerQueriesType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SalesPartnerQueries").build()
  }
}
