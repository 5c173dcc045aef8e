/*
 * Maps the validFor date range of GetBillingAccountPaymentMethodsQuery between JSON and its
 * ValidFor class. fromJson collects __typename plus optional start and end dates by name, then
 * builds the value. toJson emits them in the fixed order __typename, startDate, endDate. Both
 * directions look up the date adapter from the CustomScalarAdapters passed in, so a round trip
 * only matches when the same adapters are supplied both times.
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

object DateRangeAdapter10 : Adapter<GetBillingAccountPaymentMethodsQuery.ValidFor> {
    /**
     * Positions 0, 1 and 2 here are the branch numbers used in fromJson.
     */
    private val FIELD_NAMES = listOf("__typename", "startDate", "endDate")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBillingAccountPaymentMethodsQuery.ValidFor {
        var __typename: String? = null
        var startDate: Date? = null
        var endDate: Date? = null
        // The loop stops as soon as selectName returns something other than 0, 1 or 2. A repeated
        // name overwrites the value read earlier.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both dates go through the custom-scalar adapter registered for
                // CustomType.type. Each one may be null independently.
                1 -> startDate = (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().fromJson(reader, customScalarAdapters)
                2 -> endDate = (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is required, and a missing one throws NullPointerException. Absent dates
        // become null. For example, JSON holding __typename and startDate only yields a range with
        // endDate = null.
        return GetBillingAccountPaymentMethodsQuery.ValidFor(
            __typename = __typename!!,
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.ValidFor) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startDate")
        (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().toJson(writer, customScalarAdapters, value.endDate)
    }
}
