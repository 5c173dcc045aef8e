/*
 * Converts a cashback query's validity range, a __typename plus optional start and end dates,
 * between JSON and CustomerProductCashbackQuery.ValidFor. The dates go through whatever Date
 * adapter is registered for CustomType.type in the CustomScalarAdapters passed in. The same lookup
 * is used in both directions.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.CustomerProductCashbackQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import java.util.Date

object DateRangeAdapter2 : Adapter<CustomerProductCashbackQuery.ValidFor> {
    /**
     * The position of each name matches the when branch that reads it: 0 for __typename, 1 for
     * startDate, 2 for endDate.
     */
    private val RESPONSE_NAMES = listOf("__typename", "startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProductCashbackQuery.ValidFor {
        var __typename: String? = null
        var startDate: Date? = null
        var endDate: Date? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The Date adapter is taken from customScalarAdapters under CustomType.type and
                // wrapped with nullable(). A JSON null therefore becomes a null Date and never
                // reaches the registered adapter. The lookup happens again for each field.
                1 -> startDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                2 -> endDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is enforced with !!. Either date or both may be null, for example when
        // the key is missing or the value is JSON null.
        return CustomerProductCashbackQuery.ValidFor(
            __typename = __typename!!,
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProductCashbackQuery.ValidFor) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startDate")
        // Writing uses the same CustomType.type adapter as reading, so a range written here parses
        // back through fromJson with the same conversion.
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
    }
}
