/*
 * Converts DayOfWeekEnum to and from a JSON string. fromJson maps the string through safeValueOf,
 * and toJson writes the value's rawValue.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DayOfWeekEnumAdapter : Adapter<app.api.model.DayOfWeekEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.api.model.DayOfWeekEnum {
    // The !! throws NullPointerException if the JSON value is null instead of a string.
    val rawValue = reader.nextString()!!
    return app.api.model.DayOfWeekEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.api.model.DayOfWeekEnum) {
    writer.value(value.rawValue)
  }
}
