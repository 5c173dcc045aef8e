package app.graphql.adapter2

import app.api.model.ReserveTerminate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the fields of a ReserveTerminate input object; the caller has already opened the
 * enclosing JSON object, so only the name/value pair is emitted here.
 */
object CustomerProductIdAdapter : Adapter<ReserveTerminate> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReserveTerminate) {
        writer.name("customerProductId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerProductId)
    }

    /**
     * Input objects are only ever sent, so reading one back is rejected rather than parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReserveTerminate {
        throw IllegalStateException("Input type used in output position")
    }
}
