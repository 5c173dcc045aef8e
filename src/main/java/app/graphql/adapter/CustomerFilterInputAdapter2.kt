/*
 * Writes the customerFilter variable of BillingEmailStateQuery as one JSON field; decoding always
 * throws because the adapter serves only the request side.
 */
package app.graphql.adapter

import app.graphql.BillingEmailStateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerFilterInputAdapter2 : Adapter<BillingEmailStateQuery> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingEmailStateQuery) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingEmailStateQuery {
    throw IllegalStateException("Input type used in output position")
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BillingEmailStateQuery
  ) {
    // Only a name and its value are emitted, with no braces, so the caller must already have begun
    // the enclosing object before calling writeValue.
    writer.name("customerFilter")
    AnyAdapter.toJson(writer, customScalarAdapters, value.customerFilter)
  }
}
