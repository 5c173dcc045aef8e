/*
 * Reads and writes the top-level CustomerUsageTotals.Period. It takes __typename plus a start date
 * and an end date, which are both handled by the Date adapter found in customScalarAdapters.
 */
package app.product

import app.api.model.CustomType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import java.util.Date

object PeriodAdapter: Adapter<CustomerUsageTotals.Period> {
  /**
   * The order of this list must match the branches in fromJson, since selectName returns these
   * indices.
   */
  private val RESPONSE_NAMES = listOf("__typename", "startDate", "endDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerUsageTotals.Period {
    var typename: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    loop@while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The Date adapter is looked up in customScalarAdapters under CustomType.type on each
        // read, and nullable() lets a JSON null give a null date.
        1 -> startDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
        2 -> endDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // typename!! throws NullPointerException if __typename was absent; a missing date stays null.
    return CustomerUsageTotals.Period(
      typename!!,
      startDate,
      endDate
    )
  }

  /**
   * Writes name and value pairs into an already open object, and it uses the same registered Date
   * adapter for both dates.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
  CustomerUsageTotals.Period) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("startDate")
    customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.startDate)

    writer.name("endDate")
    customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
  }
}
