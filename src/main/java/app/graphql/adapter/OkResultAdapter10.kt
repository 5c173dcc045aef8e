/*
 * Converts the setContactEmail mutation result between JSON and
 * SetContactEmailMutation.SetContactEmail, which carries a __typename and a required boolean ok
 * flag. fromJson reads both fields by name in any order, and write emits them back in list order.
 */
package app.graphql.adapter

import app.graphql.SetContactEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OkResultAdapter10 : Adapter<SetContactEmailMutation.SetContactEmail> {
  /**
   * The when branches in fromJson depend on these positions: 0 for __typename and 1 for ok.
   */
  private val RESPONSE_NAMES = listOf(
          "__typename",
          "ok"
  )

  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetContactEmailMutation.SetContactEmail) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetContactEmailMutation.SetContactEmail {
    var typename: String? = null
    // Nullable only while reading. A response without ok makes the !! below throw rather than
    // default to false.
    var ok: Boolean? = null
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return SetContactEmailMutation.SetContactEmail(
      __typename=typename!!,
      ok=ok!!
    )
  }

  /**
   * Emits only the two fields; the object braces are the caller's job.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetContactEmailMutation.SetContactEmail) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("ok")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
  }
}
