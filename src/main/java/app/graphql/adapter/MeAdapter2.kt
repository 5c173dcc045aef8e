package app.graphql.adapter

import app.graphql.OrdersQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Root data for the orders query.
 */
object MeAdapter2 : b_2<OrdersQuery.Data> {

    private val RESPONSE_NAMES = listOf("me")

    override fun b(reader: f_2, customScalarAdapters: w_2): OrdersQuery.Data {
        var me: OrdersQuery.Me? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                // The root field may be null, and in that case Data holds null rather than
                // failing.
                0 -> me = d_2.b(d_2.d(OrdersResponseAdapter, false, 1, null)).b(reader, customScalarAdapters) as OrdersQuery.Me?
                else -> break
            }
        }
        // This is a positional constructor call with the single field me.
        return OrdersQuery.Data(
            me
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OrdersQuery.Data) {
        writer.d1("me")
        d_2.b(d_2.d(OrdersResponseAdapter, false, 1, null)).a(writer, customScalarAdapters, value.me)
    }
}
