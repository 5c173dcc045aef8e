/*
 * Holds the schema descriptor for the ProductExtensionOrder object type, built from its name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class ProductExtensionOrderType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ProductExtensionOrder").build()
  }
}
