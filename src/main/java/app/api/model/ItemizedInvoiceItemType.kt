/*
 * Holds the schema descriptor for the ItemizedInvoiceItem object type, built from its name.
 */
package app.api.model

import com.apollographql.apollo3.api.ObjectType

public abstract class ItemizedInvoiceItemType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ItemizedInvoiceItem").build()
  }
}
