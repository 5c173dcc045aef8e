/*
 * Converts an invoice entry of ItemizedInvoiceQuery between JSON and Invoice. It holds a required
 * __typename and an optional itemizedInvoice object whose contents InvoiceProductGroupAdapter
 * handles. The obj() wrapper handles the nested object, and nullable() passes a JSON null through
 * as a Kotlin null.
 */
package app.graphql.adapter

import app.graphql.ItemizedInvoiceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ItemizedInvoiceAdapter : Adapter<ItemizedInvoiceQuery.Invoice> {
  private val RESPONSE_NAMES = listOf("__typename", "itemizedInvoice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemizedInvoiceQuery.Invoice {
    var typename: String? = null
    var itemizedInvoice: ItemizedInvoiceQuery.ItemizedInvoice? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> itemizedInvoice = InvoiceProductGroupAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws at the !!, while a missing or null itemizedInvoice just leaves
    // that field null.
    return ItemizedInvoiceQuery.Invoice(
        __typename = typename!!,
        itemizedInvoice = itemizedInvoice
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemizedInvoiceQuery.Invoice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("itemizedInvoice")
    // A null itemizedInvoice is written as JSON null, so the key is always emitted.
    InvoiceProductGroupAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.itemizedInvoice)
  }
}
