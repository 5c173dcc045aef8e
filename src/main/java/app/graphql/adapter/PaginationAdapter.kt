package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Parses paging information: total count, next-page flag, offset and limit.
 */
object PaginationAdapter : b_2<SalesPartnersByCityQuery.PageInfo> {

    private val RESPONSE_NAMES = listOf("__typename", "totalCount", "hasNextPage", "offset", "limit")

    override fun b(reader: f_2, customScalarAdapters: w_2): SalesPartnersByCityQuery.PageInfo {
        var typename: String? = null
        var totalCount: Int? = null
        var hasNextPage: Boolean? = null
        var offset: Int? = null
        var limit: Int? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters) as String?
                1 -> totalCount = d_2.k.b(reader, customScalarAdapters) as Int?
                2 -> hasNextPage = d_2.f.b(reader, customScalarAdapters) as Boolean?
                3 -> offset = d_2.k.b(reader, customScalarAdapters) as Int?
                4 -> limit = d_2.k.b(reader, customScalarAdapters) as Int?
                else -> break
            }
        }
        // Only typename and hasNextPage are required, and a missing one makes !! throw. For
        // example, a page with totalCount 42, offset 20 and limit 10 may omit all three numbers
        // and still parse.
        return SalesPartnersByCityQuery.PageInfo(
            typename = typename!!,
            totalCount = totalCount,
            hasNextPage = hasNextPage!!,
            offset = offset,
            limit = limit
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SalesPartnersByCityQuery.PageInfo
    ) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("totalCount")
        d_2.k.a(writer, customScalarAdapters, value.totalCount)
        writer.d1("hasNextPage")
        // hasNextPage is non-null after reading, so writing it always emits a boolean.
        d_2.f.a(writer, customScalarAdapters, value.hasNextPage)
        writer.d1("offset")
        d_2.k.a(writer, customScalarAdapters, value.offset)
        writer.d1("limit")
        d_2.k.a(writer, customScalarAdapters, value.limit)
    }
}
