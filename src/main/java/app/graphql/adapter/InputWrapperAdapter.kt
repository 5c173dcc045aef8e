package app.graphql.adapter

import app.graphql.ReserveTerminationMutation
import app.graphql.adapter2.CustomerProductIdAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter

/**
 * This adapter is write-only. Any attempt to read with it throws IllegalStateException.
 */
object InputWrapperAdapter : ResponseAdapter<ReserveTerminationMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReserveTerminationMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReserveTerminationMutation
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReserveTerminationMutation
    ) {
        // The input field is always written and is never optional. It is serialized as a nested
        // object by CustomerProductIdAdapter.
        writer.name("input")
        Adapters.Obj(CustomerProductIdAdapter).toJson(writer, customScalarAdapters, value.input)
    }
}
