/*
 * Exposes the "SalesPartnerFeature" ObjectType, built once from its name and shared through the
 * companion's type property.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "SalesPartnerFeature", a feature of a sales partner; the compiled selections name it as a field type.
 */
public abstract class FeatureType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SalesPartnerFeature").build()
  }
}
