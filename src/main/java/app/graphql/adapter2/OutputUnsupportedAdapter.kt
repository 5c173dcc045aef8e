/*
 * Adapter for StandaloneInput that works in neither direction. readValue throws
 * IllegalStateException through error(), and writeValue throws NullPointerException. fromJson and
 * toJson only delegate to those two methods, so any attempt to serialize or parse this type ends
 * in an exception.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OutputUnsupportedAdapter : Adapter<app.api.model.StandaloneInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.api.model.StandaloneInput) = writeValue(writer, customScalarAdapters, value)

  /**
   * The declared return type is satisfied because error() has type Nothing, so this function never
   * returns.
   */
  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.api.model.StandaloneInput {
    error("Input type used in output position")
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.api.model.StandaloneInput) {
    // Always fails: no value of this type can be written.
    throw NullPointerException()
  }
}
