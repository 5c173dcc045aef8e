/*
 * Holds an InterfaceType, not an ObjectType, named "Order", built once and kept in the companion.
 */
package app.api.model

import com.apollographql.apollo3.api.InterfaceType

/**
 * Schema type descriptor for "Order", an order (MnpExportOrder); the compiled selections name it as a field type.
 */
public abstract class OrderType {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Order").build()
  }
}
