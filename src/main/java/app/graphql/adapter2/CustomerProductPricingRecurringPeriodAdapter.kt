/*
 * Converts CustomerProductPricingRecurringPeriod to and from a JSON string. fromJson reads one
 * string token and maps it through safeValueOf, and toJson writes the rawValue held by the model
 * value.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerProductPricingRecurringPeriodAdapter : Adapter<app.api.model.CustomerProductPricingRecurringPeriod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.api.model.CustomerProductPricingRecurringPeriod {
    // A JSON null makes the !! throw NullPointerException, so this adapter accepts only string
    // tokens.
    val rawValue = reader.nextString()!!
    return app.api.model.CustomerProductPricingRecurringPeriod.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.api.model.CustomerProductPricingRecurringPeriod) {
    writer.value(value.rawValue)
  }
}
