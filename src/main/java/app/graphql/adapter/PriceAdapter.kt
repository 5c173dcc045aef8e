/*
 * Converts CustomerQuery.BillItem between JSON and Kotlin: a required __typename, three optional
 * strings for description, tax-included price and currency code, and an optional period object.
 * The period goes to DateRangeAdapter through obj().nullable(), so that adapter sees only non-null
 * nested objects. toJson forwards to writePrice, which writes the five names in the same order as
 * RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PriceAdapter : Adapter<CustomerQuery.BillItem> {
    /**
     * The position of each name is the branch number used in fromJson: "period" is at index 4, so it goes
     * through branch 4.
     */
    private val RESPONSE_NAMES =
        listOf("__typename", "description", "taxIncludedPrice", "currencyCode", "period")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerQuery.BillItem {
        var __typename: String? = null
        var description: String? = null
        var taxIncludedPrice: String? = null
        var currencyCode: String? = null
        var period: CustomerQuery.Period? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The price stays a string exactly as received; no numeric parsing or rounding
                // happens here.
                2 -> taxIncludedPrice =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> currencyCode =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null period is returned as null without calling DateRangeAdapter; a
                // present one is read as a nested object.
                4 -> period = DateRangeAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"__typename":"BillItem","taxIncludedPrice":"9.99"} the item carries price "9.99"
        // with the other optional fields null; only a missing __typename throws.
        return CustomerQuery.BillItem(__typename!!, description, taxIncludedPrice, currencyCode, period)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.BillItem
    ) {
        writePrice(writer, customScalarAdapters, value)
    }

    fun writePrice(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.BillItem
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("taxIncludedPrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxIncludedPrice)
        writer.name("currencyCode")
        // currencyCode is written even when null, as an explicit JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
        writer.name("period")
        DateRangeAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.period)
    }
}
