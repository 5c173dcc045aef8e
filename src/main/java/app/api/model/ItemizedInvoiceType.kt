/*
 * Holds the schema descriptor for the ItemizedInvoice object type, built from its name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class ItemizedInvoiceType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ItemizedInvoice").build()
  }
}
