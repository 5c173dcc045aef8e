/*
 * Converts the SetMnpExportPermission result of its mutation, which is a required __typename plus
 * a required ok flag read and written through BooleanAdapter.
 */
package app.graphql.adapter

import app.graphql.SetMnpExportPermissionMutation.SetMnpExportPermission
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OkResultAdapter2 : Adapter<SetMnpExportPermission> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "ok")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetMnpExportPermission {
    var __typename: String? = null
    var ok: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // ok is a non-null Boolean. {"__typename":"X","ok":false} gives SetMnpExportPermission("X",
    // false), while a missing ok leaves the local null and !! throws NullPointerException instead
    // of defaulting to false.
    return SetMnpExportPermission(__typename!!, ok!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetMnpExportPermission,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("ok")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
  }
}
