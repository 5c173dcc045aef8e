/*
 * Converts an orders link object with __typename, title and url to OrdersQuery.Link and back.
 * Every field is a required string, so fromJson fails on any missing key. writeValue always writes
 * all three keys in the same order.
 */
package app.graphql.adapter

import app.graphql.OrdersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter3 : Adapter<OrdersQuery.Link> {
    private val RESPONSE_NAMES = listOf("__typename", "title", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrdersQuery.Link {
        var __typename: String? = null
        var title: String? = null
        var url: String? = null
        // Keys may arrive in any order. The loop continues until selectName returns something
        // other than 0, 1 or 2, and the else branch then breaks out.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // A repeated key overwrites the earlier value, while a missing key throws
        // NullPointerException at the matching !!.
        return OrdersQuery.Link(__typename = __typename!!, title = title!!, url = url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrdersQuery.Link) {
        LinkAdapter3.writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrdersQuery.Link) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
