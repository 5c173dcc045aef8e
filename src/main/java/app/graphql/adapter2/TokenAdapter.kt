package app.graphql.adapter2

import app.api.model.ChangeNoticeStatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * ChangeNoticeStatusInput is written as a bare string from its token property and rebuilt through safeValueOf.
 */
object TokenAdapter : Adapter<ChangeNoticeStatusInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeNoticeStatusInput) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeNoticeStatusInput {
        // The non-null assertion makes a null token in the response throw.
        return ChangeNoticeStatusInput.safeValueOf(reader.nextString()!!)
    }
}
