package app.graphql.adapter2

import app.api.model.NameInputType

/**
 * Writes a NameInputType as fields only; the caller opens and closes the enclosing object.
 */
object NameObjectAdapter : h1.Adapter<NameInputType> {
  override fun fromJson(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters) = readValue(reader, customScalarAdapters)

  override fun toJson(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: NameInputType)
      = writeValue(writer, customScalarAdapters, value)

  fun readValue(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters) : NameInputType {
    // This type is only ever written, so reading always fails.
    error("Input type used in output position")
  }

  fun writeValue(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: NameInputType) {
    // Only firstName is written; any other field on NameInputType is left out of the JSON.
    writer.name("firstName")
    h1.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
  }
}
