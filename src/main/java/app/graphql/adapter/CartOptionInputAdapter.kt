package app.graphql.adapter

import app.graphql.SelectProductOptionMutation
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter

/**
 * This adapter is write-only. Reading always throws.
 */
object CartOptionInputAdapter : ResponseAdapter<SelectProductOptionMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SelectProductOptionMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelectProductOptionMutation
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelectProductOptionMutation
    ) {
        // Both IDs are non-null strings and are always written, in this order: cartId, then
        // optionId.
        writer.name("cartId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cartId)

        writer.name("optionId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.optionId)

    }
}
