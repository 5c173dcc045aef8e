/*
 * Reads and writes a period made of a type name and two dates. The date conversion is looked up by
 * DateScalar.type in customScalarAdapters on every call instead of being kept in a field. fromJson
 * fills whichever keys appear and leaves the others null. toJson always emits all three names and
 * writes JSON null for a missing date.
 */
package app.graphql.adapter

import app.api.model.DateScalar
import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import java.util.Date

/**
 * Adapter for CustomerQuery.Period. Only __typename is required, and either end of the date range
 * may be absent.
 */
object DateRangeAdapter : Adapter<CustomerQuery.Period> {
      /**
       * Indexes here match the when branches in fromJson: 0 is __typename, 1 is startDate, 2 is
       * endDate.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "startDate",
        "endDate"
      )
    
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Period {
    var __typename: String? = null
    var startDate: Date? = null
    var endDate: Date? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() accepts a JSON null, so {"startDate": null} gives null instead of an error.
        // The order of startDate and endDate is not checked.
        1 -> startDate = customScalarAdapters.responseAdapterFor<Date>(DateScalar.type).nullable().fromJson(reader, customScalarAdapters)
        2 -> endDate = customScalarAdapters.responseAdapterFor<Date>(DateScalar.type).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename!! throws NullPointerException when that key is absent from the response.
    return CustomerQuery.Period(
        __typename = __typename!!,
        startDate = startDate,
        endDate = endDate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Period,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("startDate")
    customScalarAdapters.responseAdapterFor<Date>(DateScalar.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    customScalarAdapters.responseAdapterFor<Date>(DateScalar.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
  }
}
