/*
 * Converts the me object of OrdersQuery, which has a required __typename and id plus an optional
 * list of orders. Each order is decoded and encoded by OrderAdapter2.
 */
package app.graphql.adapter

import app.graphql.OrdersQuery
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object OrdersResponseAdapter : Adapter<OrdersQuery.Me> {
    private val FIELD_NAMES = listOf("__typename", "id", "orders")

    /**
     * Only orders may be absent. A missing or null orders gives orders = null, whereas an empty
     * JSON array gives an empty list, so the two cases stay distinct.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrdersQuery.Me {
        var __typename: String? = null
        var id: String? = null
        var orders: List<OrdersQuery.Order>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The chain reads outwards: nullable() accepts null for the whole list, list()
                // walks the array, and obj(true) wraps each element as a buffered object so that
                // OrderAdapter2 gets a reader it can rewind.
                2 -> orders = OrderAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        return OrdersQuery.Me(
                    __typename = __typename!!,
                    id = id!!,
                    orders = orders
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrdersQuery.Me) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("orders")
        // Uses the same adapter chain as fromJson, so the written list has the shape the reader
        // expects.
        OrderAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.orders)

    }
}
