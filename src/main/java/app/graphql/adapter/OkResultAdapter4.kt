/*
 * Converts the SetResidentialAddress result of SetResidentialAddressMutation, a type name plus a
 * Boolean ok flag, between JSON and its model. Keys are read in any order and written in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.SetResidentialAddressMutation.SetResidentialAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object OkResultAdapter4 : Adapter<SetResidentialAddress> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "ok")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetResidentialAddress {
    var typename: String? = null
    var ok: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // ok is required: a missing key leaves the local null and the !! below throws, so a false
        // result must arrive as an explicit false.
        1 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SetResidentialAddress(
    __typename = typename!!,
      ok = ok!!
    )
  }

  /**
   * Writes the pairs only; the enclosing object is opened and closed by whoever calls this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetResidentialAddress) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("ok")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
  }
}
