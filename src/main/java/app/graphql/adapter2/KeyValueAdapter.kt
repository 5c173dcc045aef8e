/*
 * Writes a ReferenceValue as the members of a JSON object, and reading it throws
 * IllegalStateException. Each of its two fields is written only when its Optional is Present, so a
 * value with both fields absent writes no members. The enclosing braces come from the caller, such
 * as the obj() wrapper used for the reference member of an OrdersFilter.
 */
package app.graphql.adapter2

import app.api.model.ReferenceValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object KeyValueAdapter : Adapter<ReferenceValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferenceValue) = writeValue(writer, customScalarAdapters, value)

  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferenceValue {
    error("Input type used in output position")
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferenceValue) {
    // key goes through ReferenceKeyAdapter wrapped in nullable(). Present(null) therefore writes
    // JSON null, and a non-null key is written as its rawValue string.
    if (value.key is Optional.Present) {
      writer.name("key")
      ReferenceKeyAdapter.nullable().present()
        .toJson(writer, customScalarAdapters, value.key)
    }

    if (value.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present()
        .toJson(writer, customScalarAdapters, value.value)
    }
  }
}
