/*
 * Serializes the customerFilter argument of EmailAddressesQuery into a JSON writer as a single
 * named field. Reading is not supported, so fromJson always throws, while toJson and writeValue
 * produce identical output.
 */
package app.graphql.adapter

import app.graphql.EmailAddressesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CustomerFilterArgumentAdapter : Adapter<EmailAddressesQuery> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmailAddressesQuery
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailAddressesQuery {
    // The adapter only writes request variables, so no response is ever decoded through it;
    // throwing makes any such call fail immediately instead of returning a half-built query.
    throw IllegalStateException("Input type used in output position")
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmailAddressesQuery
  ) {
    writer.name("customerFilter")
    AnyAdapter.toJson(writer, customScalarAdapters, value.customerFilter)
  }
}
