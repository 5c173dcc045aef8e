package app.graphql.adapter2

import app.api.model.Text
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Text round-trips through its raw string; unknown strings are left to Text.safeValueOf.
 */
object TextScalarAdapter : Adapter<Text> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Text) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Text {
        // A JSON null in this field throws on the non-null assertion.
        return Text.safeValueOf(reader.nextString()!!)
    }
}
