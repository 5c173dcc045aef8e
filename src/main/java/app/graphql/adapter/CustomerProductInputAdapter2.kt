/*
 * Serializes the customerProductId variable of CheckMnpExportOptInQuery as a single string field,
 * and refuses to deserialize because the type only appears as input.
 */
package app.graphql.adapter

import app.graphql.CheckMnpExportOptInQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Writes the operation's variables only; reading is not supported
internal object CustomerProductInputAdapter2 : Adapter<CheckMnpExportOptInQuery> {
  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckMnpExportOptInQuery) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckMnpExportOptInQuery {
      // Any attempt to parse this type from a response fails at once.
      throw IllegalStateException("Input type used in output position")
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckMnpExportOptInQuery) {
    // The value goes through StringAdapter, so customerProductId is written as a non-null JSON
    // string.
    writer.name("customerProductId")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerProductId)
  }
}
