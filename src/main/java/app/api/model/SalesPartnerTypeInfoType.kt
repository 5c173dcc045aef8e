/*
 * Holds the schema descriptor for the SalesPartnerTypeInfo object type, built from its name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class SalesPartnerTypeInfoType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SalesPartnerTypeInfo").build()
  }
}
