package app.graphql.adapter2

object CustomerProductStateAdapter : h1.Adapter<app.api.model.CustomerProductState> {
  override fun fromJson(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters): app.api.model.CustomerProductState {
    // A JSON null throws NullPointerException here, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return app.api.model.CustomerProductState.safeValueOf(rawValue)
  }

  override fun toJson(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: app.api.model.CustomerProductState) {
    // Writes rawValue, the same string form that fromJson passes to safeValueOf, when serialising.
    writer.value(value.rawValue)
  }
}
