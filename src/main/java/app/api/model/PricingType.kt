/*
 * Holds the schema descriptor for the Pricing object type, built from its name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class PricingType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Pricing").build()
  }
}
