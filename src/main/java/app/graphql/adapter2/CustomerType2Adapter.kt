package app.graphql.adapter2

object CustomerType2Adapter : h1.Adapter<app.api.model.CustomerType2> {
  override fun fromJson(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters): app.api.model.CustomerType2 {
    // A JSON null throws NullPointerException here, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return app.api.model.CustomerType2.safeValueOf(rawValue)
  }

  override fun toJson(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: app.api.model.CustomerType2) {
    // Writes rawValue, the same string form that fromJson passes to safeValueOf, when writing.
    writer.value(value.rawValue)
  }
}
