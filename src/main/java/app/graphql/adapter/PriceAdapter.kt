package app.graphql.adapter

import app.graphql.CustomerQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Maps a CustomerQuery.BillItem to and from the response. The field names in RESPONSE_NAMES and
 * the reader branches below must stay in step.
 */
object PriceAdapter : b_2<CustomerQuery.BillItem> {
    /**
     * The position of each name is the branch number used in b: "period" is at index 4, so it goes
     * through branch 4.
     */
    private val RESPONSE_NAMES =
        listOf("__typename", "description", "taxIncludedPrice", "currencyCode", "period")

    override fun b(
        reader: f_2,
        customScalarAdapters: w_2
    ): CustomerQuery.BillItem {
        var __typename: String? = null
        var description: String? = null
        var taxIncludedPrice: String? = null
        var currencyCode: String? = null
        var period: CustomerQuery.Period2? = null
        // Fields are read in whatever order the reader offers them. The loop stops at the first
        // index outside 0..4.
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                1 -> description =
                    d_2.i.b(reader, customScalarAdapters)
                2 -> taxIncludedPrice =
                    d_2.i.b(reader, customScalarAdapters)
                3 -> currencyCode =
                    d_2.i.b(reader, customScalarAdapters)
                4 -> period = d_2.b(d_2.d(DateRangeAdapter, false, 1, null))
                    .b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is required. If it never arrived, the !! throws a NullPointerException.
        // The other four fields stay null when absent.
        return CustomerQuery.BillItem(__typename!!, description, taxIncludedPrice, currencyCode, period)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: CustomerQuery.BillItem
    ) {
        writePrice(writer, customScalarAdapters, value)
    }

    /**
     * Writes all five fields in a fixed order, including the ones that are null. Each name is
     * emitted before its value.
     */
    fun writePrice(
        writer: g_2,
        customScalarAdapters: w_2,
        value: CustomerQuery.BillItem
    ) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("description")
        d_2.i.a(writer, customScalarAdapters, value.description)
        writer.d1("taxIncludedPrice")
        d_2.i.a(writer, customScalarAdapters, value.taxIncludedPrice)
        writer.d1("currencyCode")
        d_2.i.a(writer, customScalarAdapters, value.currencyCode)
        writer.d1("period")
        d_2.b(d_2.d(DateRangeAdapter, false, 1, null))
            .a(writer, customScalarAdapters, value.period)
    }
}
