/*
 * Writes the three string variables of DeselectExtensionDetailMutation as named JSON fields. Its
 * fromJson exists only to satisfy the Adapter interface, and it always throws.
 */
package app.graphql.adapter

import app.graphql.DeselectExtensionDetailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Writes the operation's variables only; reading is not supported
internal object ExtensionProductInputAdapter2 : Adapter<DeselectExtensionDetailMutation> {
  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeselectExtensionDetailMutation) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeselectExtensionDetailMutation {
      // Reached only if this input type is used to parse a response.
      throw IllegalStateException("Input type used in output position")
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeselectExtensionDetailMutation) {
    // The three fields are written as extensionProduct, detailGroupId and productOfferingId, in
    // that order. Each is written as a non-null JSON string.
    writer.name("extensionProduct")
    StringAdapter.toJson(writer, customScalarAdapters, value.extensionProduct)

    writer.name("detailGroupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.detailGroupId)

    writer.name("productOfferingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productOfferingId)
  }
}
