/*
 * Maps OrderContractExtensionMutation.OrderExtension, which holds a required __typename and an
 * optional order object read and written by IdentifiedAdapter. The nested adapter is wrapped with
 * obj() for the object boundaries and with nullable() to allow a JSON null, and toJson forwards to
 * writeOrder, which emits __typename before order.
 */
package app.graphql.adapter

import app.graphql.OrderContractExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderAdapter : Adapter<OrderContractExtensionMutation.OrderExtension> {
    private val RESPONSE_NAMES = listOf("__typename", "order")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OrderContractExtensionMutation.OrderExtension {
        var __typename: String? = null
        var order: OrderContractExtensionMutation.Order? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null "order" leaves order null without calling IdentifiedAdapter.
                1 -> order = IdentifiedAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If __typename never arrives, !! throws NullPointerException; a missing order is allowed
        // and stays null.
        return OrderContractExtensionMutation.OrderExtension(__typename!!, order)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderContractExtensionMutation.OrderExtension
    ) {
        writeOrder(writer, customScalarAdapters, value)
    }

    fun writeOrder(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderContractExtensionMutation.OrderExtension
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("order")
        // The nullable wrapper writes JSON null when value.order is null.
        IdentifiedAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.order)
    }
}
