package app.graphql.adapter2

import app.api.model.ReferenceValue

/**
 * Writes ReferenceValue fields; the caller opens and closes the enclosing object.
 */
object KeyValueAdapter : h1.Adapter<ReferenceValue> {
  override fun fromJson(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters) = readValue(reader, customScalarAdapters)

  override fun toJson(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: ReferenceValue) = writeValue(writer, customScalarAdapters, value)

  fun readValue(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters): ReferenceValue {
    // This type is only ever written, so reading always fails.
    error("Input type used in output position")
  }

  fun writeValue(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: ReferenceValue) {
    // Absent key writes nothing; present null writes "key": null.
    if (value.key is h1.Optional.Present) {
      writer.name("key")
      h1.Adapters.present(h1.Adapters.nullable(ReferenceKeyAdapter))
        .toJson(writer, customScalarAdapters, value.key)
    }

    // Same rule as key: only a Present value is written, and it may be null, so both keys absent
    // yields no fields.
    if (value.value is h1.Optional.Present) {
      writer.name("value")
      h1.Adapters.present(h1.Adapters.NullableStringAdapter)
        .toJson(writer, customScalarAdapters, value.value)
    }
  }
}
