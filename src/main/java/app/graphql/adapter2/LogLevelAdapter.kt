package app.graphql.adapter2

object LogLevelAdapter : h1.Adapter<app.api.model.LogLevel> {
  override fun fromJson(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters): app.api.model.LogLevel {
    // A JSON null throws NullPointerException here, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return app.api.model.LogLevel.safeValueOf(rawValue)
  }

  override fun toJson(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: app.api.model.LogLevel) {
    // Writes the value property, not rawValue as the other enum adapters here do.
    writer.value(value.value)
  }
}
