/*
 * Serializes the offset and limit variables of InboxDocumentsQuery, writing each only when it is
 * set; reading them back is rejected.
 */
package app.graphql.adapter

import app.graphql.InboxDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object PageInputAdapter : Adapter<InboxDocumentsQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InboxDocumentsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InboxDocumentsQuery
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InboxDocumentsQuery
    ) {
        // Optional.Absent skips the key entirely, while Optional.Present writes it even if it
        // holds null. For example, offset = Present(20) with limit absent writes only "offset":
        // 20.
        if (value.offset is Optional.Present) {
            writer.name("offset")
            // present() unwraps the Optional so NullableIntAdapter receives the inner Int?.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
        }

        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }

    }
}
