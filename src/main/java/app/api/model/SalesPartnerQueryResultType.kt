/*
 * Holds the schema descriptor for the SalesPartnerQueryResult object type, built from its name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class SalesPartnerQueryResultType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SalesPartnerQueryResult").build()
  }
}
