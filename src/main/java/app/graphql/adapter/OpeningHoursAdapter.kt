package app.graphql.adapter

import app.api.model.DayOfWeekEnum
import app.graphql.SalesPartnersByGeolocationQuery
import app.graphql.adapter2.DayOfWeekEnumAdapter

internal object OpeningHoursAdapter : ResponseAdapter<SalesPartnersByGeolocationQuery.OpeningHour> {
  /**
   * Indices 0 to 2 match the when branches; the enum and list fields rely on their positions.
   */
  private val RESPONSE_NAMES = listOf(
          "__typename",
          "dayOfWeek",
          "details"
  )

  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByGeolocationQuery.OpeningHour) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByGeolocationQuery.OpeningHour {
    var typename: String? = null
    var dayOfWeek: DayOfWeekEnum? = null
    var details: List<SalesPartnersByGeolocationQuery.Period>? = null
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The day is decoded by DayOfWeekEnumAdapter, so the accepted values follow
          // DayOfWeekEnum.
          1 -> dayOfWeek = DayOfWeekEnumAdapter.fromJson(reader, customScalarAdapters)
          // details is a non-null list of non-null periods; an empty list is accepted and stays
          // empty.
          2 -> details = Adapters.list(Adapters.obj(PeriodAdapter4)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // All three fields are required, so a missing key throws a NullPointerException.
    return SalesPartnersByGeolocationQuery.OpeningHour(
      __typename=typename!!,
      dayOfWeek=dayOfWeek!!,
      details=details!!
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByGeolocationQuery.OpeningHour) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("dayOfWeek")
    DayOfWeekEnumAdapter.write(writer, customScalarAdapters, value.dayOfWeek)
    writer.name("details")
    Adapters.list(Adapters.obj(PeriodAdapter4)).write(writer, customScalarAdapters, value.details)
  }
}
