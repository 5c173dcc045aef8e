/*
 * Maps the SetChangeNoticeStatus result of SetChangeNoticeStatusMutation to and from JSON: a
 * __typename string and an ok flag. fromJson gathers the two fields by their FIELD_NAMES index, in
 * any order, then builds the result. toJson writes them back in the same order as the list.
 */
package app.graphql.adapter

import app.graphql.SetChangeNoticeStatusMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OkResultAdapter8 : Adapter<SetChangeNoticeStatusMutation.SetChangeNoticeStatus> {
  private val FIELD_NAMES: List<String> = listOf(
   "__typename",
   "ok"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetChangeNoticeStatusMutation.SetChangeNoticeStatus {
    var __typename: String? = null
    var ok: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // BooleanAdapter is used without nullable(), so ok is read as a non-null boolean.
        1 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a response lacking either one throws NullPointerException at its
    // !!.
    return SetChangeNoticeStatusMutation.SetChangeNoticeStatus(
      __typename = __typename!!,
      ok = ok!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetChangeNoticeStatusMutation.SetChangeNoticeStatus
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("ok")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
  }
}
