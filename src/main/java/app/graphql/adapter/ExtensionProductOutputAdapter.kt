package app.graphql.adapter

import app.graphql.SelectExtensionDetailMutation

// Writes the operation's variables only; reading is not supported
internal object ExtensionProductOutputAdapter : ResponseAdapter<SelectExtensionDetailMutation> {
  

  /**
   * Writes the mutation's three variables in a fixed order; the enclosing object is opened by the
   * caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectExtensionDetailMutation) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectExtensionDetailMutation {
      // Variables are only sent, so reading one is rejected outright.
      throw IllegalStateException("Input type used in output position")
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectExtensionDetailMutation) {
    writer.name("extensionProduct")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.extensionProduct)

    writer.name("detailGroupId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.detailGroupId)

    writer.name("productOfferingId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.productOfferingId)
  }
}
