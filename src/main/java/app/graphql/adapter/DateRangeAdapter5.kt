/*
 * Converts CustomerQuery.ValidFor1, a typename with an optional start and end date, between JSON
 * and its model. The dates are a custom scalar, so both directions fetch the Date adapter from the
 * CustomScalarAdapters registry passed in, keyed by CustomType.type, and wrap it in nullable().
 * How a date looks in JSON is therefore decided by whatever adapter that registry holds, and
 * reading and writing need the same registry to agree.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import app.api.model.CustomType

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object DateRangeAdapter5 : Adapter<CustomerQuery.ValidFor1> {

    private val RESPONSE_NAMES = listOf("__typename", "startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.ValidFor1 {
        var typename: String? = null
        var startDate: Date? = null
        var endDate: Date? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> startDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters) as Date?
                2 -> endDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters) as Date?
                else -> break
            }
        }
        // Only __typename is required: {"__typename":"X","startDate":null} gives startDate = null
        // and also endDate = null, since endDate was never set.
        return CustomerQuery.ValidFor1(
            __typename = typename!!,
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.ValidFor1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startDate")
        // The same lookup as in fromJson keeps written dates in the form the reader expects.
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable()
            .toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable()
            .toJson(writer, customScalarAdapters, value.endDate)
    }
}
