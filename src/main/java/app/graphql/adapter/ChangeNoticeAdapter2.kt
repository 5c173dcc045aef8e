/*
 * Maps the SelectExtensionDetail part of the SelectExtensionDetailEECCMutation response to and
 * from JSON. fromJson gathers __typename, id and changeNotice by their index in FIELD_NAMES, in
 * whatever order they arrive, and then builds the model. toJson writes the same three keys in a
 * fixed order. The nested changeNotice object goes through IdentifiedAdapter2, wrapped so that
 * either a JSON object or null is accepted.
 */
package app.graphql.adapter

import app.graphql.SelectExtensionDetailEECCMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChangeNoticeAdapter2 : Adapter<SelectExtensionDetailEECCMutation.SelectExtensionDetail> {
  /**
   * Each name's position here is the index that the when branches in fromJson match on, so the
   * list and those branches must stay in step.
   */
  private val FIELD_NAMES: List<String> = listOf(
   "__typename",
   "id",
   "changeNotice"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectExtensionDetailEECCMutation.SelectExtensionDetail {
    var __typename: String? = null
    var id: String? = null
    var changeNotice: SelectExtensionDetailEECCMutation.ChangeNotice? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> changeNotice = IdentifiedAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename and id are required: if either key never appeared, its !! throws
    // NullPointerException. An absent changeNotice simply stays null.
    return SelectExtensionDetailEECCMutation.SelectExtensionDetail(
      __typename = __typename!!,
      id = id!!,
      changeNotice = changeNotice
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelectExtensionDetailEECCMutation.SelectExtensionDetail
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("changeNotice")
    IdentifiedAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.changeNotice)
  }
}
