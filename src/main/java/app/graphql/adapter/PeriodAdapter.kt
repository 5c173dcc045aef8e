/*
 * Converts the billing-email state's validity period, a __typename with an optional start and end
 * date, between JSON and BillingEmailStateQuery.ValidFor. Both dates are converted by the Date
 * adapter registered in CustomScalarAdapters under CustomType.type.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.BillingEmailStateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import java.util.Date

object PeriodAdapter : Adapter<BillingEmailStateQuery.ValidFor> {
    /**
     * The index of each name here is the number of its when branch: __typename 0, startDate 1,
     * endDate 2.
     */
    private val RESPONSE_NAMES = listOf("__typename", "startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingEmailStateQuery.ValidFor {
        var __typename: String? = null
        var startDate: Date? = null
        var endDate: Date? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The registered Date adapter is fetched for CustomType.type and wrapped with
                // nullable(). A JSON null yields null without calling the Date adapter.
                1 -> startDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                2 -> endDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename!! is the only requirement here. A response with no dates at all still
        // produces a ValidFor whose startDate and endDate are null.
        return BillingEmailStateQuery.ValidFor(
            __typename = __typename!!,
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingEmailStateQuery.ValidFor) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startDate")
        // The output side looks up the same adapter, so the Date format written here is the one
        // fromJson expects.
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
    }
}
