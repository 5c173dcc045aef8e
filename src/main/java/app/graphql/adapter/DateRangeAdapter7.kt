/*
 * Reads and writes the validFor period of CustomerQuery as ValidFor, which holds a required
 * __typename string and optional startDate and endDate values. Both dates use the Date adapter
 * registered for CustomType, wrapped in nullable() so that a JSON null maps to a Kotlin null.
 * fromJson fills the fields in whatever order the JSON gives them, while toJson writes all three
 * in a fixed order.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.CustomerQuery
import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object DateRangeAdapter7 : Adapter<CustomerQuery.ValidFor> {
  private val RESPONSE_NAMES = listOf("__typename", "startDate", "endDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.ValidFor {
    var typename: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Dates go through the custom scalar adapter registered for CustomType (DateTime), so parsing
        // depends on what the caller registered.
        1 -> startDate = (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().fromJson(reader, customScalarAdapters)
        // This is the same lookup as for startDate, and the adapter is fetched from
        // customScalarAdapters on every call rather than kept here.
        2 -> endDate = (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is required, so a missing one throws here, while absent dates stay null.
    return CustomerQuery.ValidFor(
        __typename = typename!!,
        startDate = startDate,
        endDate = endDate
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.ValidFor) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // nullable() writes a null date as JSON null, so both date keys are always present in the
    // output.
    writer.name("startDate")
    (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().toJson(writer, customScalarAdapters, value.endDate)
  }
}
