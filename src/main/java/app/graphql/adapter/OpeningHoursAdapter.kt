/*
 * Maps one opening-hours entry of SalesPartnersByGeolocationQuery. The entry holds a __typename, a
 * day of week converted by DayOfWeekEnumAdapter, and a list of detail entries that PeriodAdapter4
 * parses one by one. fromJson collects the three fields in any order and requires all of them.
 * write emits them in list order using the same per-field adapters.
 */
package app.graphql.adapter

import app.api.model.DayOfWeekEnum
import app.graphql.SalesPartnersByGeolocationQuery
import app.graphql.adapter2.DayOfWeekEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object OpeningHoursAdapter : Adapter<SalesPartnersByGeolocationQuery.OpeningHour> {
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
    // The list itself must be present but may be empty; PeriodAdapter4.obj().list() reads each
    // array element as its own object.
    var details: List<SalesPartnersByGeolocationQuery.Detail>? = null
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // DayOfWeekEnumAdapter turns the JSON value into a DayOfWeekEnum.
          1 -> dayOfWeek = DayOfWeekEnumAdapter.fromJson(reader, customScalarAdapters)
          2 -> details = PeriodAdapter4.obj().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // All three fields are required: a missing __typename, dayOfWeek or details throws
    // NullPointerException here.
    return SalesPartnersByGeolocationQuery.OpeningHour(
      __typename=typename!!,
      dayOfWeek=dayOfWeek!!,
      details=details!!
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByGeolocationQuery.OpeningHour) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("dayOfWeek")
    DayOfWeekEnumAdapter.toJson(writer, customScalarAdapters, value.dayOfWeek)
    writer.name("details")
    // list() writes a JSON array, and obj() wraps every element in its own object.
    PeriodAdapter4.obj().list().toJson(writer, customScalarAdapters, value.details)
  }
}
