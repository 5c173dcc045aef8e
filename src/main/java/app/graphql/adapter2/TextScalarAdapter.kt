/*
 * Acts as a leaf adapter: toJson emits one bare string value with no key, relying on the caller to
 * have written the field name already.
 */
package app.graphql.adapter2

import app.api.model.ChangeNoticeStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * ChangeNoticeStatus round-trips through its raw string; unknown strings are left to ChangeNoticeStatus.safeValueOf.
 */
object TextScalarAdapter : Adapter<ChangeNoticeStatus> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeNoticeStatus) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeNoticeStatus {
        // A null token throws at !!. A nullable() wrapper around this adapter reads the null
        // itself and never delegates here.
        return ChangeNoticeStatus.safeValueOf(reader.nextString()!!)
    }
}
