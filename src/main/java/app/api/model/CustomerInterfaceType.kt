/*
 * Uses InterfaceType.Builder because Customer is an interface. The builder's name string must
 * equal the schema's name exactly, including case.
 */
package app.api.model

import com.apollographql.apollo3.api.InterfaceType

/**
 * Schema type descriptor for "Customer", the `me` root: the Customer interface, which Individual and Organization implement; the compiled selections name it as a field type.
 */
public abstract class CustomerInterfaceType {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Customer").build()
  }
}
