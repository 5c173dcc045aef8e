/*
 * Reads and writes the period object of CustomerQuery, made of a required __typename and two
 * optional dates. Both directions ask customScalarAdapters for the Date adapter registered under
 * CustomType.type and wrap it with nullable(), so a JSON null date becomes a Kotlin null and the
 * reverse. toJson only forwards to writeDateRange, which emits the three names in the fixed order
 * of RESPONSE_NAMES.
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

/**
 * Maps a CustomerQuery.UsagesPeriod, whose two dates go through the custom scalar adapter for
 * CustomType.type.
 */
object DateRangeAdapter4 : Adapter<CustomerQuery.UsagesPeriod> {
    private val RESPONSE_NAMES = listOf("__typename", "startDate", "endDate")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerQuery.UsagesPeriod {
        var __typename: String? = null
        var startDate: Date? = null
        var endDate: Date? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The scalar adapter is looked up again for every date read rather than kept in a
                // field; nullable() lets a null startDate through without reaching the Date
                // adapter.
                1 -> startDate = (customScalarAdapters.responseAdapterFor<Date>(
                        CustomType.type
                    )).nullable().fromJson(reader, customScalarAdapters)
                2 -> endDate = (customScalarAdapters.responseAdapterFor<Date>(
                        CustomType.type
                    )).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is enforced, so a response lacking both dates still yields a period with
        // startDate and endDate both null.
        return CustomerQuery.UsagesPeriod(__typename!!, startDate, endDate)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.UsagesPeriod
    ) {
        writeDateRange(writer, customScalarAdapters, value)
    }

    fun writeDateRange(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.UsagesPeriod
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startDate")
        (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable()
            .toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable()
            .toJson(writer, customScalarAdapters, value.endDate)
    }
}
