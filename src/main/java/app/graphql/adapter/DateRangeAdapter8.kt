/*
 * Converts the validFor date range of a GetBillingAccountPaymentMethodsQuery response between JSON
 * and ValidFor1. fromJson collects __typename and two optional dates by name, and write emits them
 * in the fixed order __typename, startDate, endDate. Both dates go through the Date adapter
 * registered in customScalarAdapters under CustomType.type, so that registration decides how dates
 * look in JSON.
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

object DateRangeAdapter8 : Adapter<GetBillingAccountPaymentMethodsQuery.ValidFor1> {
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "startDate",
            "endDate"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.ValidFor1) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Only __typename is required. A missing or null startDate or endDate becomes null in
     * ValidFor1, so a range open at one end, such as one with only startDate, is accepted.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBillingAccountPaymentMethodsQuery.ValidFor1 {
        var typename: String? = null
        var startDate: Date? = null
        var endDate: Date? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The date scalar comes from the custom scalar registry via CustomType.type, and
                // IntAdapter lets the value be null. Writing uses the same chain so the result
                // round-trips.
                1 -> startDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                // The registered adapter is looked up again on every call, once per date field
                // read.
                2 -> endDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // typename!! throws NullPointerException if __typename never appeared in the object, even
        // when both dates were read.
        return GetBillingAccountPaymentMethodsQuery.ValidFor1(
                __typename = typename!!,
                startDate = startDate,
                endDate = endDate
        )
    }

    /**
     * Both dates are written even when null, so the output always carries startDate and endDate,
     * as JSON null if unset.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.ValidFor1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
    }
}
