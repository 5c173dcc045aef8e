package app.graphql.adapter2

/**
 * Adapter for StandaloneInput; reading always fails with IllegalStateException from error().
 */
object OutputUnsupportedAdapter : h1.Adapter<app.api.model.StandaloneInput> {
  override fun fromJson(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters) = readValue(reader, customScalarAdapters)

  override fun toJson(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: app.api.model.StandaloneInput) = writeValue(writer, customScalarAdapters, value)

  fun readValue(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters): app.api.model.StandaloneInput {
    // This type is only ever sent, never read, so any read is a misuse.
    error("Input type used in output position")
  }

  /**
   * Callers must not pass a StandaloneInput here.
   */
  fun writeValue(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: app.api.model.StandaloneInput) {
    // Always fails: no value of this type can be written.
    throw NullPointerException()
  }
}
