package app.graphql.adapter

import app.graphql.BillingEmailStateQuery
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter

/**
 * Writes the customerFilter variable of BillingEmailStateQuery; reading is not supported.
 */
object CustomerFilterInputAdapter2 : ResponseAdapter<BillingEmailStateQuery> {
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingEmailStateQuery) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingEmailStateQuery {
    // The query object is only serialized as variables, so any read is treated as misuse and
    // throws.
    throw IllegalStateException("Input type used in output position")
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BillingEmailStateQuery
  ) {
    writer.name("customerFilter")
    AnyAdapter.write(writer, customScalarAdapters, value.customerFilter)
  }
}
