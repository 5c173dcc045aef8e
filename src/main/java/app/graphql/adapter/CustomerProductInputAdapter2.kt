package app.graphql.adapter

import app.graphql.CheckMnpExportOptInQuery

// Writes the operation's variables only; reading is not supported
internal object CustomerProductInputAdapter2 : ResponseAdapter<CheckMnpExportOptInQuery> {
  

  /**
   * Writes the single customerProductId variable; the enclosing object belongs to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckMnpExportOptInQuery) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckMnpExportOptInQuery {
      // This adapter exists only for sending variables, so parsing is refused.
      throw IllegalStateException("Input type used in output position")
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckMnpExportOptInQuery) {
    writer.name("customerProductId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.customerProductId)
  }
}
