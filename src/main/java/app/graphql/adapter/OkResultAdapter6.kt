/*
 * Reads and writes the SubmitOptionChange selection of SubmitProductOptionsChangeMutation: a
 * __typename and a nullable ok flag. fromJson collects matched fields until selectName returns an
 * index outside the list, and toJson writes the two keys in a fixed order.
 */
package app.graphql.adapter

import app.graphql.SubmitProductOptionsChangeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OkResultAdapter6 : Adapter<SubmitProductOptionsChangeMutation.SubmitOptionChange> {
    /**
     * Index 0 is __typename and index 1 is ok, matching the branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("__typename", "ok")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitProductOptionsChangeMutation.SubmitOptionChange {
        var __typename: String? = null
        var ok: Boolean? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter keeps a JSON null as null, so ok can end up true, false
                // or null.
                1 -> ok = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is checked. If ok never appears, it stays null.
        return SubmitProductOptionsChangeMutation.SubmitOptionChange(
                __typename = __typename!!,
                ok = ok
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitProductOptionsChangeMutation.SubmitOptionChange) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("ok")
        // A null ok is written as JSON null, so the key is always present.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
}
