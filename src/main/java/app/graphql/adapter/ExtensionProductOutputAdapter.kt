/*
 * Writes the three string variables of SelectExtensionDetailMutation as named JSON fields. It uses
 * the same field names and order as the deselect adapter, but for the select mutation type.
 */
package app.graphql.adapter

import app.graphql.SelectExtensionDetailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Writes the operation's variables only; reading is not supported
internal object ExtensionProductOutputAdapter : Adapter<SelectExtensionDetailMutation> {
  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectExtensionDetailMutation) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectExtensionDetailMutation {
      // Throws IllegalStateException on every call, since this type is never parsed from a
      // response.
      throw IllegalStateException("Input type used in output position")
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectExtensionDetailMutation) {
    // extensionProduct, detailGroupId and productOfferingId each go through StringAdapter, so none
    // of them may be null.
    writer.name("extensionProduct")
    StringAdapter.toJson(writer, customScalarAdapters, value.extensionProduct)

    writer.name("detailGroupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.detailGroupId)

    writer.name("productOfferingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productOfferingId)
  }
}
