package app.graphql.adapter2

object StringEnumAdapter : h1.Adapter<app.api.model.StringEnum> {
  override fun fromJson(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters): app.api.model.StringEnum {
    // A JSON null throws NullPointerException here, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return app.api.model.StringEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: app.api.model.StringEnum) {
    // Writes rawValue, the same string form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
