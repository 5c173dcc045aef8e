package app.graphql.adapter

import app.api.model.DayOfWeekEnum
import app.graphql.SalesPartnersByCityQuery
import app.graphql.adapter2.DayOfWeekEnumAdapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

public object DayOfWeekDetailsAdapter : ResponseAdapter<SalesPartnersByCityQuery.OpeningHour> {
  /**
   * Indexes follow this list: 0 is the typename, 1 is dayOfWeek, 2 is the details list.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "dayOfWeek", "details")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SalesPartnersByCityQuery.OpeningHour {
    var typename: String? = null
    var dayOfWeek: DayOfWeekEnum? = null
    var details: List<SalesPartnersByCityQuery.Detail?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.STRING.fromJson(reader, customScalarAdapters)
        // The day is decoded by DayOfWeekEnumAdapter into a DayOfWeekEnum.
        1 -> dayOfWeek = DayOfWeekEnumAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
        // Neither the list nor its elements may be null, so a null entry fails parsing.
        2 -> details = Adapters.list(Adapters.notNull(PeriodAdapter2)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // An opening hour needs all three fields. If any one is missing, the !! throws.
    return SalesPartnersByCityQuery.OpeningHour(
      __typename = typename!!,
      dayOfWeek = dayOfWeek!!,
      details = details!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SalesPartnersByCityQuery.OpeningHour,
  ) {
    writer.name("__typename")
    Adapters.STRING.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("dayOfWeek")
    DayOfWeekEnumAdapter.toJson(writer, customScalarAdapters,
        value.dayOfWeek)
    writer.name("details")
    Adapters.list(Adapters.notNull(PeriodAdapter2)).toJson(writer, customScalarAdapters,
        value.details)
  }
}
