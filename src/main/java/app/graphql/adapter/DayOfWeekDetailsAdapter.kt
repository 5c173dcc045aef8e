/*
 * Converts one opening-hour entry of SalesPartnersByCityQuery between JSON and
 * SalesPartnersByCityQuery.OpeningHour. fromJson gathers __typename, the day as a DayOfWeekEnum
 * and a list of detail objects. It delegates the day to DayOfWeekEnumAdapter and each detail to
 * PeriodAdapter2. toJson emits the three fields in the same order using the same adapters.
 */
package app.graphql.adapter

import app.api.model.DayOfWeekEnum
import app.graphql.SalesPartnersByCityQuery
import app.graphql.adapter2.DayOfWeekEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object DayOfWeekDetailsAdapter : Adapter<SalesPartnersByCityQuery.OpeningHour> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "dayOfWeek", "details")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SalesPartnersByCityQuery.OpeningHour {
    var typename: String? = null
    var dayOfWeek: DayOfWeekEnum? = null
    var details: List<SalesPartnersByCityQuery.Detail>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> dayOfWeek = DayOfWeekEnumAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
        // details is not wrapped in nullable(), so it is treated as a required array of objects.
        // Each element is parsed by PeriodAdapter2.
        2 -> details = PeriodAdapter2.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required. An empty details array is valid and gives an empty list, but
    // an absent day or details field throws at the !! calls.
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
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("dayOfWeek")
    DayOfWeekEnumAdapter.toJson(writer, customScalarAdapters,
        value.dayOfWeek)
    writer.name("details")
    PeriodAdapter2.obj().list().toJson(writer, customScalarAdapters,
        value.details)
  }
}
