/*
 * Serializes the single customerFilter variable of the contract-extension URL query; fromJson
 * throws instead of reading.
 */
package app.graphql.adapter

import app.graphql.ContractExtensionUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerFilterAdapter : Adapter<ContractExtensionUrlQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractExtensionUrlQuery {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ContractExtensionUrlQuery) {
    writer.name("customerFilter")
    // StringAdapter takes a non-null value, so the query always sends customerFilter as a JSON
    // string.
    StringAdapter.toJson(writer, customScalarAdapters, value.customerFilter)
  }
}
