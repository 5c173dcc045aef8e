/*
 * Converts the ValidFor2 period of GetBillingAccountPaymentMethodsQuery between JSON and its
 * model: a required __typename and two optional java.util.Date bounds. Dates are parsed and
 * written by the adapter that customScalarAdapters holds for CustomType.type, so their JSON form
 * depends on what was registered there. fromJson collects the fields by FIELD_NAMES index in any
 * order. toJson writes __typename, startDate and endDate in that order.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.GetBillingAccountPaymentMethodsQuery

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object PeriodAdapter3 : Adapter<GetBillingAccountPaymentMethodsQuery.ValidFor2> {
  private val FIELD_NAMES: List<String> = listOf(
   "__typename",
   "startDate",
   "endDate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBillingAccountPaymentMethodsQuery.ValidFor2 {
    var __typename: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() around the looked-up scalar adapter turns a JSON null into a null startDate,
        // rather than passing null to the date adapter.
        1 -> startDate = (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().fromJson(reader, customScalarAdapters)
        2 -> endDate = (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is forced with !!, so either date may be missing or null.
    return GetBillingAccountPaymentMethodsQuery.ValidFor2(
      __typename = __typename!!,
      startDate = startDate,
      endDate = endDate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBillingAccountPaymentMethodsQuery.ValidFor2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("startDate")
    (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().toJson(writer, customScalarAdapters, value.startDate)

    writer.name("endDate")
    (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().toJson(writer, customScalarAdapters, value.endDate)
  }
}
