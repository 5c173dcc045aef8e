package app.graphql.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.ResponseAdapter
import app.graphql.OrdersQuery
import app.json.JsonReader
import app.json.JsonWriter

object OrdersResponseAdapter : ResponseAdapter<OrdersQuery.Me> {
    /**
     * selectName returns the index into this list, so the order here must match the when branches
     * below.
     */
    private val FIELD_NAMES = listOf("__typename", "id", "orders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrdersQuery.Me {
        var __typename: String? = null
        var id: String? = null
        var orders: List<OrdersQuery.Order>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Orders may be absent or null; each element is read with OrderAdapter2 in
                // buffered mode.
                2 -> orders = Adapters.nullable(Adapters.list(Adapters.obj(OrderAdapter2, true))).fromJson(reader, customScalarAdapters)
                else -> {
                    // Any index outside the list ends the loop and the object is finished.
                    break
                }
            }
        }
        // __typename and id must have been present; a missing one fails here with a
        // NullPointerException.
        return OrdersQuery.Me(
                    __typename = __typename!!,
                    id = id!!,
                    orders = orders
                )
    }

    /**
     * Writes fields in the same order as FIELD_NAMES, so reading the output back takes the same
     * branches.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrdersQuery.Me) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("orders")
        Adapters.nullable(Adapters.list(Adapters.obj(OrderAdapter2, true))).toJson(writer, customScalarAdapters, value.orders)

    }
}
