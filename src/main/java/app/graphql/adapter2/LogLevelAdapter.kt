/*
 * Converts LogLevel to and from a JSON string. fromJson maps the string through safeValueOf, and
 * toJson writes the value's rawValue.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LogLevelAdapter : Adapter<app.api.model.LogLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.api.model.LogLevel {
    // The !! throws NullPointerException when the JSON holds null.
    val rawValue = reader.nextString()!!
    return app.api.model.LogLevel.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.api.model.LogLevel) {
    writer.value(value.rawValue)
  }
}
