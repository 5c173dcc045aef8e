package app.graphql.adapter

import app.graphql.OrderQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Root data for OrderQuery, which carries a __typename and an optional order.
 */
object OrderAdapter : b_2<OrderQuery.Data> {
    private val RESPONSE_NAMES = listOf("__typename", "order")

    override fun b(
        reader: f_2,
        customScalarAdapters: w_2
    ): OrderQuery.Data {
        var __typename: String? = null
        var order: OrderQuery.Order? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                // The order object is decoded by IdentifiedAdapter, and the value may be absent.
                1 -> order = d_2.b(d_2.d(IdentifiedAdapter, false, 1, null))
                    .b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is required. An absent order gives Data with order set to null.
        return OrderQuery.Data(__typename!!, order)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: OrderQuery.Data
    ) {
        writeOrder(writer, customScalarAdapters, value)
    }

    fun writeOrder(
        writer: g_2,
        customScalarAdapters: w_2,
        value: OrderQuery.Data
    ) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("order")
        d_2.b(d_2.d(IdentifiedAdapter, false, 1, null)).a(writer, customScalarAdapters, value.order)
    }
}
