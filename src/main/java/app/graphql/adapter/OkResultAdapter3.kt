/*
 * Converts the confirmUsernameVerification result of ConfirmUsernameMutation, made of a __typename
 * and an ok flag, between JSON and its Kotlin type. Both fields are required on read, and write
 * emits them in the same order as fieldNames.
 */
package app.graphql.adapter

import app.graphql.ConfirmUsernameMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OkResultAdapter3 : Adapter<ConfirmUsernameMutation.ConfirmUsernameVerification> {
  private val fieldNames = listOf("__typename", "ok")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmUsernameMutation.ConfirmUsernameVerification {
    var typename: String? = null
    var ok: Boolean? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // BooleanAdapter reads a JSON true or false into ok, which is a plain Boolean and not
        // nullable.
        1 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the response lacks ok, ok!! throws NullPointerException rather than defaulting to false.
    return ConfirmUsernameMutation.ConfirmUsernameVerification(typename!!, ok!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmUsernameMutation.ConfirmUsernameVerification) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmUsernameMutation.ConfirmUsernameVerification) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("ok")
    // ok is always written, whether it is true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
  }
}
