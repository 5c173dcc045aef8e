package app.graphql.adapter2

object DayOfWeekEnumAdapter : h1.Adapter<app.api.model.DayOfWeekEnum> {
  override fun fromJson(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters): app.api.model.DayOfWeekEnum {
    // A JSON null throws NullPointerException here, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return app.api.model.DayOfWeekEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: app.api.model.DayOfWeekEnum) {
    // Writes rawValue, the same string form that fromJson passes to safeValueOf, when writing.
    writer.value(value.rawValue)
  }
}
