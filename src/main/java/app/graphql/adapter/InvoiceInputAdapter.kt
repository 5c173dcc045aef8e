/*
 * Writes the ItemizedInvoiceQuery variables as JSON: invoiceId, then customerProductId, both as
 * strings through StringAdapter. fromJson is unsupported and throws IllegalStateException without
 * reading anything.
 */
package app.graphql.adapter

import app.graphql.ItemizedInvoiceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InvoiceInputAdapter : Adapter<ItemizedInvoiceQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemizedInvoiceQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemizedInvoiceQuery
  ) {
    // Both keys are written on every call, with no Optional check or null wrapper around either
    // value.
    writer.name("invoiceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.invoiceId)

    writer.name("customerProductId")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerProductId)
  }
}
