package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Maps SalesPartnersByPostalCodeQuery.PageInfo for paging results.
 */
object PageInfoAdapter3 : b_2<SalesPartnersByPostalCodeQuery.PageInfo> {
    private val RESPONSE_NAMES =
        listOf("__typename", "totalCount", "hasNextPage", "offset", "limit")

    override fun b(
        reader: f_2,
        customScalarAdapters: w_2
    ): SalesPartnersByPostalCodeQuery.PageInfo {
        // Only __typename and hasNextPage are required. totalCount, offset and limit stay null
        // when the response leaves them out.
        var __typename: String? = null
        var totalCount: Int? = null
        var hasNextPage: Boolean? = null
        var offset: Int? = null
        var limit: Int? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                // totalCount, offset and limit share one adapter, so all three are read the same
                // way.
                1 -> totalCount =
                    d_2.k.b(reader, customScalarAdapters)
                // hasNextPage uses a different adapter from the three number fields.
                2 -> hasNextPage =
                    d_2.f.b(reader, customScalarAdapters)
                3 -> offset =
                    d_2.k.b(reader, customScalarAdapters)
                4 -> limit =
                    d_2.k.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without hasNextPage throws a NullPointerException here, even when every
        // number field is present.
        return SalesPartnersByPostalCodeQuery.PageInfo(
            __typename!!,
            totalCount,
            hasNextPage!!,
            offset,
            limit
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SalesPartnersByPostalCodeQuery.PageInfo
    ) {
        writePageInfo(writer, customScalarAdapters, value)
    }

    /**
     * Writes all five fields, null ones included, in RESPONSE_NAMES order.
     */
    fun writePageInfo(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SalesPartnersByPostalCodeQuery.PageInfo
    ) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("totalCount")
        d_2.k.a(writer, customScalarAdapters, value.totalCount)
        writer.d1("hasNextPage")
        d_2.f
            .a(writer, customScalarAdapters, value.hasNextPage)
        writer.d1("offset")
        d_2.k.a(writer, customScalarAdapters, value.offset)
        writer.d1("limit")
        d_2.k.a(writer, customScalarAdapters, value.limit)
    }
}
