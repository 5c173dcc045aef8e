/*
 * Exposes the ObjectType named "SalesPartner", built once and kept as the companion's only value.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type descriptor for "SalesPartner", one sales partner (shop); the compiled selections name it as a field type.
 */
public abstract class SalesPartnerNodeType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SalesPartner").build()
  }
}
