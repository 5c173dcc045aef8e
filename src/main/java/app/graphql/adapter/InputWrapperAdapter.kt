/*
 * Serializes the variables of ReserveTerminationMutation, a single input value written through
 * CustomerProductIdAdapter as a nested object; reading it back is rejected.
 */
package app.graphql.adapter

import app.graphql.ReserveTerminationMutation
import app.graphql.adapter2.CustomerProductIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object InputWrapperAdapter : Adapter<ReserveTerminationMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReserveTerminationMutation {
        // Variables are only ever sent, so fromJson throws instead of parsing.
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
        // The key is named input, and obj() opens its value as an object. The enclosing object
        // comes from the caller of toJson.
        writer.name("input")
        CustomerProductIdAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
