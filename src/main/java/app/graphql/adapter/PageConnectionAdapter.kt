package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery

/**
 * Reads and writes the sales-partner page as an object with "__typename", "pageInfo" and "nodes",
 * all three required.
 */
object PageConnectionAdapter : h1.b_2<SalesPartnersByCityQuery.SalesPartners> {
  private val RESPONSE_NAMES = listOf("__typename", "pageInfo", "nodes")

  override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): SalesPartnersByCityQuery.SalesPartners {
    var typename: String? = null
    var pageInfo: SalesPartnersByCityQuery.PageInfo? = null
    var nodes: List<SalesPartnersByCityQuery.Node>? = null
    while (true) {
      // O0 returns the index of the next field name in RESPONSE_NAMES; any other result ends the
      // loop, so the list order must match the when branches.
      when (reader.O0(RESPONSE_NAMES)) {
        0 -> typename = h1.d_2.a.b(reader, customScalarAdapters)
        1 -> pageInfo = h1.d_2.d(PaginationAdapter, false).b(reader, customScalarAdapters)
        2 -> nodes = h1.d_2.a(h1.d_2.d(StoreLocationAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field absent from the response stays null and the !! throws here rather than yielding a
    // partial page.
    return SalesPartnersByCityQuery.SalesPartners(
        typename = typename!!,
        pageInfo = pageInfo!!,
        nodes = nodes!!
    )
  }

  override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: SalesPartnersByCityQuery.SalesPartners) {
    writer.d1("__typename")
    h1.d_2.a.a(writer, customScalarAdapters, value.typename)
    writer.d1("pageInfo")
    h1.d_2.d(PaginationAdapter, false).a(writer, customScalarAdapters, value.pageInfo)
    writer.d1("nodes")
    h1.d_2.a(h1.d_2.d(StoreLocationAdapter, false)).d(writer, customScalarAdapters, value.nodes)
  }
}
