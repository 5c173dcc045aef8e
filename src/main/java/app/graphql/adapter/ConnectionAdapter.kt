package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Parses a page of sales partners: the paging info and a list of nodes.
 */
object ConnectionAdapter : b_2<SalesPartnersByPostalCodeQuery.SalesPartners> {

    private val RESPONSE_NAMES = listOf("__typename", "pageInfo", "nodes")

    override fun b(reader: f_2, customScalarAdapters: w_2): SalesPartnersByPostalCodeQuery.SalesPartners {
        var typename: String? = null
        var pageInfo: SalesPartnersByPostalCodeQuery.PageInfo? = null
        var nodes: List<SalesPartnersByPostalCodeQuery.Node>? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters) as String?
                1 -> pageInfo =
                    d_2.d(PageInfoAdapter3, false, 1, null).b(
                        reader,
                        customScalarAdapters
                    ) as SalesPartnersByPostalCodeQuery.PageInfo?
                2 -> nodes = d_2.a(d_2.d(LocationAdapter, false, 1, null)).b(
                    reader,
                    customScalarAdapters,
                ) as List<SalesPartnersByPostalCodeQuery.Node>?
                else -> break
            }
        }
        // All three fields are required. A missing typename, pageInfo or nodes makes !! throw,
        // while an empty nodes list is accepted.
        return SalesPartnersByPostalCodeQuery.SalesPartners(
            typename = typename!!,
            pageInfo = pageInfo!!,
            nodes = nodes!!
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SalesPartnersByPostalCodeQuery.SalesPartners
    ) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("pageInfo")
        d_2.d(PageInfoAdapter3, false, 1, null).a(writer, customScalarAdapters, value.pageInfo)
        writer.d1("nodes")
        // The list is written through d, not a, unlike the other writes in this file.
        d_2.a(d_2.d(LocationAdapter, false, 1, null)).d(writer, customScalarAdapters, value.nodes)
    }
}
