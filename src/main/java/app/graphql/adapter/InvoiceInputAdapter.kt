package app.graphql.adapter

import app.graphql.ItemizedInvoiceQuery
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

/**
 * Writes the itemized invoice query's variables; reading them back is unsupported.
 */
object InvoiceInputAdapter : ResponseAdapter<ItemizedInvoiceQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemizedInvoiceQuery {
    // Thrown deliberately: this type never appears in a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemizedInvoiceQuery
  ) {
    // Both IDs are required strings and are always written, even when empty.
    writer.name("invoiceId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.invoiceId)

    writer.name("customerProductId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.customerProductId)
  }
}
