/*
 * Decodes and encodes the top-level Data of OrdersQuery, which holds a single nullable "me" object
 * decoded by OrdersResponseAdapter inside its own nested object.
 */
package app.graphql.adapter

import app.graphql.OrdersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeAdapter2 : Adapter<OrdersQuery.Data> {

    private val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrdersQuery.Data {
        var me: OrdersQuery.Me? = null
        while (true) {
            // Only index 0 exists, so any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = OrdersResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as OrdersQuery.Me?
                else -> break
            }
        }
        // An absent "me" and an explicit null both give Data(null), since the local starts as
        // null.
        return OrdersQuery.Data(
            me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrdersQuery.Data) {
        writer.name("me")
        OrdersResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
}
