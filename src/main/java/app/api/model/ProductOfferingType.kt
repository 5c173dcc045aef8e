/*
 * Holds the schema descriptor for the ProductOffering object type, built from its name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class ProductOfferingType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ProductOffering").build()
  }
}
