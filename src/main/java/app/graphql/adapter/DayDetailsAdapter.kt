/*
 * Converts one OpeningHour entry of SalesPartnersByPostalCodeQuery between JSON and its model: a
 * type name, a day-of-week enum handled by DayOfWeekEnumAdapter, and a list of Detail objects.
 * fromJson fills locals by the index selectName returns and requires all three fields at the end.
 * toJson writes them back in the same fixed order.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery
import app.graphql.SalesPartnersByPostalCodeQuery.OpeningHour
import app.api.model.DayOfWeekEnum
import app.graphql.adapter2.DayOfWeekEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object DayDetailsAdapter : Adapter<OpeningHour> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "dayOfWeek", "details")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpeningHour {
    var typename: String? = null
    var dayOfWeek: DayOfWeekEnum? = null
    var details: List<SalesPartnersByPostalCodeQuery.Detail>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> dayOfWeek = DayOfWeekEnumAdapter.fromJson(reader, customScalarAdapters)
        // obj().list() reads a JSON array, opening and closing each element object around
        // ValidityPeriodAdapter. An empty array gives an empty list, which still passes the !!
        // check.
        2 -> details = ValidityPeriodAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required: any one absent from the object leaves its local null, and the
    // matching !! throws.
    return OpeningHour(
    __typename = typename!!,
      dayOfWeek = dayOfWeek!!,
      details = details!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpeningHour) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("dayOfWeek")
    DayOfWeekEnumAdapter.toJson(writer, customScalarAdapters, value.dayOfWeek)
    writer.name("details")
    ValidityPeriodAdapter.obj().list().toJson(writer, customScalarAdapters, value.details)
  }
}
