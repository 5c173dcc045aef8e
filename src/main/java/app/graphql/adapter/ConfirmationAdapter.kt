/*
 * Parses and writes the MnpDetails selection of OrdersQuery: __typename, a required confirmed flag
 * and an optional until date. The date passes through the custom scalar adapter found in
 * customScalarAdapters on both read and write, so one registration serves both directions.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.OrdersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import java.util.Date

object ConfirmationAdapter : Adapter<OrdersQuery.MnpDetails> {
    /**
     * Indices 0, 1 and 2 here match the when branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("__typename", "confirmed", "until")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrdersQuery.MnpDetails {
        var __typename: String? = null
        var confirmed: Boolean? = null
        var until: Date? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // confirmed stays null until this branch runs, and the constructor call below
                // requires it.
                1 -> confirmed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Date values go through the adapter registered for CustomType.type, so that
                // adapter must be in customScalarAdapters or this lookup fails.
                2 -> until = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both __typename and confirmed use !!, so a response missing either key throws
        // NullPointerException. A missing until stays null.
        return OrdersQuery.MnpDetails(
                __typename = __typename!!,
                confirmed = confirmed!!,
                until = until
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrdersQuery.MnpDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("confirmed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmed)

        writer.name("until")
        // nullable() writes JSON null for a null until and otherwise hands the Date to the
        // registered adapter.
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.until)
    }
}
