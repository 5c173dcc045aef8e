/*
 * Maps the ValidFor date range of ContactEmailStateQuery to and from JSON: a required __typename
 * plus optional startDate and endDate. Both dates are java.util.Date values, converted by
 * whichever adapter customScalarAdapters has registered for CustomType.type. That registration,
 * not this file, decides how a date looks on the wire. fromJson accepts the fields in any order,
 * and toJson writes them in list order.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.ContactEmailStateQuery

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object DateRangeAdapter9 : Adapter<ContactEmailStateQuery.ValidFor> {
  private val FIELD_NAMES: List<String> = listOf(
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
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The scalar adapter is looked up on each call and wrapped with nullable(), so a JSON null
        // leaves startDate null instead of reaching the date adapter.
        1 -> startDate = (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().fromJson(reader, customScalarAdapters)
        2 -> endDate = (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is asserted. A range with neither date present still builds.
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
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("startDate")
    (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().toJson(writer, customScalarAdapters, value.startDate)

    writer.name("endDate")
    (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().toJson(writer, customScalarAdapters, value.endDate)
  }
}
