package app.graphql.adapter2

object ReferenceKeyAdapter : h1.Adapter<app.api.model.ReferenceKey> {
  override fun fromJson(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters): app.api.model.ReferenceKey {
    // A JSON null throws NullPointerException here, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return app.api.model.ReferenceKey.safeValueOf(rawValue)
  }

  override fun toJson(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: app.api.model.ReferenceKey) {
    // Writes rawValue, the same string form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
