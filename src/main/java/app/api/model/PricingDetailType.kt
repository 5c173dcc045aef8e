/*
 * Keeps the "PricingDetail" ObjectType in the companion, made once from the name with nothing else
 * configured.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "PricingDetail", one pricing detail of an offering; the compiled selections name it as a field type.
 */
public abstract class PricingDetailType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PricingDetail").build()
  }
}
