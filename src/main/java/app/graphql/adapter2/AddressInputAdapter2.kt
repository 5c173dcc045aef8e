/*
 * Serializes a PostalDetailsInput as the members of a JSON object for an outgoing request, and
 * refuses to read one. writeValue writes names and values but no braces, so the caller must
 * already have opened the object, for example through obj(), and must close it afterwards.
 */
package app.graphql.adapter2

import app.api.model.PostalDetailsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object AddressInputAdapter2 : Adapter<PostalDetailsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostalDetailsInput) = writeValue(writer, customScalarAdapters, value)

  /**
   * Every call throws IllegalStateException through error(), so fromJson never yields a value.
   */
  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostalDetailsInput {
    error("Input type used in output position")
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostalDetailsInput) {
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)

    writer.name("houseNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)

    writer.name("postalCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)

    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)

    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

    // additionalInfo is the only member that can be left out. Optional.Absent drops the key
    // entirely, and Present(null) writes an explicit JSON null.
    if (value.additionalInfo is Optional.Present) {
      writer.name("additionalInfo")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.additionalInfo)
    }
  }
}
