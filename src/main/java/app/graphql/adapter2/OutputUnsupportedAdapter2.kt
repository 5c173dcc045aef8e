/*
 * Adapter for SubmittedInput that rejects both reading and writing. fromJson ends in
 * IllegalStateException through error(), and toJson ends in NullPointerException.
 * ThreeOptionalFieldsAdapter calls it for the submitted member of an OrdersFilter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OutputUnsupportedAdapter2 : Adapter<app.api.model.SubmittedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.api.model.SubmittedInput) = writeValue(writer, customScalarAdapters, value)

  /**
   * error() has type Nothing, so this compiles without a return value and never produces a
   * SubmittedInput.
   */
  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.api.model.SubmittedInput {
    error("Input type used in output position")
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.api.model.SubmittedInput) {
    // Always fails: no value of this type can be written.
    throw NullPointerException()
  }
}
