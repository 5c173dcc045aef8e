package app.graphql.adapter

import app.graphql.SubmitProductOptionsChangeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the mutation's variables; a writes only cartId through StringAdapter.
 */
object CartIdInputAdapter: Adapter<SubmitProductOptionsChangeMutation> {
    // Operation variables are only ever serialized, never parsed back
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitProductOptionsChangeMutation {
        // Throws on every call, so this adapter cannot parse a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitProductOptionsChangeMutation) {
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
    }
}
