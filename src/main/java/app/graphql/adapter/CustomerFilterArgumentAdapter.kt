package app.graphql.adapter

import app.graphql.EmailAddressesQuery
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter

/**
 * Handles only the request side: the customerFilter variable is written out, and reading is
 * refused.
 */
internal object CustomerFilterArgumentAdapter : ResponseAdapter<EmailAddressesQuery> {
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmailAddressesQuery
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailAddressesQuery {
    // Variables are only ever sent, so a read here means the adapter was used on a response.
    throw IllegalStateException("Input type used in output position")
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmailAddressesQuery
  ) {
    writer.name("customerFilter")
    AnyAdapter.write(writer, customScalarAdapters, value.customerFilter)
  }
}
