package app.graphql.adapter

import app.graphql.OrdersQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Adapter for an order link; all three fields are required strings.
 */
object LinkAdapter3 : b_2<Any?> {
    private val RESPONSE_NAMES = listOf("__typename", "title", "url")
    override fun b(reader: f_2, customScalarAdapters: w_2): OrdersQuery.Link {
        var __typename: String? = null
        var title: String? = null
        var url: String? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters) as String
                1 -> title = d_2.a.b(reader, customScalarAdapters) as String
                2 -> url = d_2.a.b(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // Any missing key causes a NullPointerException instead of a partial link.
        return OrdersQuery.Link(typename = __typename!!, title = title!!, url = url!!)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        LinkAdapter3.writeValue(writer, customScalarAdapters, value as OrdersQuery.Link)
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES.
     */
    fun writeValue(writer: g_2, customScalarAdapters: w_2, value: OrdersQuery.Link) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("title")
        d_2.a.a(writer, customScalarAdapters, value.title)
        writer.d1("url")
        d_2.a.a(writer, customScalarAdapters, value.url)
    }
}
