package app.graphql.adapter

import app.graphql.DeselectExtensionDetailMutation

// Writes the operation's variables only; reading is not supported
internal object ExtensionProductInputAdapter2 : ResponseAdapter<DeselectExtensionDetailMutation> {
  

  /**
   * Serializes the mutation's three variables as flat fields; the caller is expected to have
   * opened the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeselectExtensionDetailMutation) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeselectExtensionDetailMutation {
      // Variables are only ever sent, never parsed, so any attempt to read one fails immediately.
      throw IllegalStateException("Input type used in output position")
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeselectExtensionDetailMutation) {
    writer.name("extensionProduct")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.extensionProduct)

    writer.name("detailGroupId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.detailGroupId)

    writer.name("productOfferingId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.productOfferingId)
  }
}
