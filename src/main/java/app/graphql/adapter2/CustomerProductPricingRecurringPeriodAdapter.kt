package app.graphql.adapter2

object CustomerProductPricingRecurringPeriodAdapter : h1.Adapter<app.api.model.CustomerProductPricingRecurringPeriod> {
  override fun fromJson(reader: l1.JsonReader, customScalarAdapters: h1.CustomScalarAdapters): app.api.model.CustomerProductPricingRecurringPeriod {
    // A JSON null throws NullPointerException here, before safeValueOf is reached, so this value
    // is required.
    val rawValue = reader.nextString()!!
    return app.api.model.CustomerProductPricingRecurringPeriod.safeValueOf(rawValue)
  }

  override fun toJson(writer: l1.JsonWriter, customScalarAdapters: h1.CustomScalarAdapters, value: app.api.model.CustomerProductPricingRecurringPeriod) {
    // Writes rawValue, the same string form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
