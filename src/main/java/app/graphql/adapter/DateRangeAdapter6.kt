/*
 * Maps CustomerQuery's BillingPeriod to and from JSON as a __typename plus optional start and end
 * dates. Both dates go through whatever Date adapter is registered in customScalarAdapters under
 * CustomType.type. That adapter is wrapped with nullable(), so a JSON null becomes a null Date
 * instead of being passed to the registered adapter.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.CustomerQuery.BillingPeriod

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object DateRangeAdapter6 : Adapter<BillingPeriod> {
    private val FIELD_NAMES = listOf("__typename", "startDate", "endDate")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingPeriod {
        var typeName: String? = null
        var startDate: Date? = null
        var endDate: Date? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                // The Date adapter is looked up from customScalarAdapters on every field read, so
                // it always reflects whatever the caller configured.
                1 -> startDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                2 -> endDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is forced with !!. A response with no startDate or endDate key yields a
        // BillingPeriod with those dates null.
        return BillingPeriod(
            __typename = typeName!!,
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingPeriod) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
    }
}
