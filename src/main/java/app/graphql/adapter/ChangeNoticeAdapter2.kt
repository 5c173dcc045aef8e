package app.graphql.adapter

import app.graphql.SelectExtensionDetailEECCMutation
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.util.CollectionUtils

/**
 * Maps the mutation's selectExtensionDetail object to and from JSON; the parse loop accepts keys
 * in any order.
 */
object ChangeNoticeAdapter2 : ResponseAdapter<SelectExtensionDetailEECCMutation.SelectExtensionDetail> {
  /**
   * Position in this list is the index selectName returns, so reordering entries changes which
   * branch each key reaches.
   */
  private val FIELD_NAMES: List<String> = CollectionUtils.of(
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
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // changeNotice may be JSON null; the inner object is parsed by IdentifiedAdapter2.
        2 -> changeNotice = Adapters.nullable(Adapters.obj(IdentifiedAdapter2)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename or id throws NullPointerException here; changeNotice may stay null.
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("changeNotice")
    Adapters.nullable(Adapters.obj(IdentifiedAdapter2)).toJson(writer, customScalarAdapters, value.changeNotice)
  }
}
