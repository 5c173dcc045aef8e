/*
 * Serializes the variables of SelectProductOptionMutation, cartId and optionId, as name/value
 * pairs for the request; it never parses them back.
 */
package app.graphql.adapter

import app.graphql.SelectProductOptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartOptionInputAdapter : Adapter<SelectProductOptionMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SelectProductOptionMutation {
        // Variables only travel to the server, so reading this type from a response is treated as
        // an error rather than parsed.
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
        // Only names and values are written; whoever calls toJson opens and closes the surrounding
        // object. Both ids go through StringAdapter, so they are written as JSON strings.
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, value.cartId)

        writer.name("optionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.optionId)

    }
}
