package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.ContactEmailStateQuery
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.util.CollectionUtils
import java.util.Date

/**
 * Maps a validFor range; both dates are optional, only __typename is required.
 */
object DateRangeAdapter9 : ResponseAdapter<ContactEmailStateQuery.ValidFor> {
  /**
   * selectName returns the index into this list, so order must match the when branches below.
   */
  private val FIELD_NAMES: List<String> = CollectionUtils.of(
   "__typename",
   "startDate",
   "endDate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactEmailStateQuery.ValidFor {
    var __typename: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // The Date adapter is looked up by the DATE scalar type name at each call, so it must be
        // registered in customScalarAdapters or parsing fails.
        1 -> startDate = Adapters.nullable(customScalarAdapters.adapterFor<Date>(CustomType.DATE.type)).fromJson(reader, customScalarAdapters)
        2 -> endDate = Adapters.nullable(customScalarAdapters.adapterFor<Date>(CustomType.DATE.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A range with only a start or only an end is kept as is; no ordering between the dates is
    // checked.
    return ContactEmailStateQuery.ValidFor(
      __typename = __typename!!,
      startDate = startDate,
      endDate = endDate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactEmailStateQuery.ValidFor
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("startDate")
    Adapters.nullable(customScalarAdapters.adapterFor<Date>(CustomType.DATE.type)).toJson(writer, customScalarAdapters, value.startDate)

    writer.name("endDate")
    Adapters.nullable(customScalarAdapters.adapterFor<Date>(CustomType.DATE.type)).toJson(writer, customScalarAdapters, value.endDate)
  }
}
