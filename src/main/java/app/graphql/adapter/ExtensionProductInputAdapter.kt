package app.graphql.adapter

import app.graphql.SelectExtensionDetailEECCMutation
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

/**
 * Writes the three string variables of the extension detail mutation; used for input only.
 */
object ExtensionProductInputAdapter : ResponseAdapter<SelectExtensionDetailEECCMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectExtensionDetailEECCMutation {
    // Parsing is unsupported because these values are only sent, never received.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelectExtensionDetailEECCMutation
  ) {
    // Each variable is a required string and is always written, in this fixed order.
    writer.name("extensionProduct")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.extensionProduct)

    writer.name("detailGroupId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.detailGroupId)

    writer.name("productOfferingId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.productOfferingId)
  }
}
