/*
 * Writes a NameInputType into a JSON object, and reading it throws IllegalStateException through
 * error(). firstName is the only member written.
 */
package app.graphql.adapter2

import app.api.model.NameInputType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameObjectAdapter : Adapter<NameInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameInputType)
      = writeValue(writer, customScalarAdapters, value)

  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : NameInputType {
    error("Input type used in output position")
  }

  /**
   * No braces are written here, so the caller must open and close the object. firstName goes
   * through StringAdapter, which takes a non-null String, and is always written.
   */
  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameInputType) {
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
  }
}
