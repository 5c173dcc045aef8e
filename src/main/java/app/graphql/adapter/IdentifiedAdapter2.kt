/*
 * Maps a ChangeNotice of SelectExtensionDetailEECCMutation to and from a JSON object with exactly
 * two string fields, __typename and id.
 */
package app.graphql.adapter

import app.graphql.SelectExtensionDetailEECCMutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object IdentifiedAdapter2 : Adapter<SelectExtensionDetailEECCMutation.ChangeNotice> {
    private val FIELD_NAMES = listOf("__typename", "id")

    /**
     * Both fields are required. The loop fills them in whatever order the reader reports them, and
     * the !! checks after it throw NullPointerException if either one never appeared.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectExtensionDetailEECCMutation.ChangeNotice {
        var __typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        return SelectExtensionDetailEECCMutation.ChangeNotice(
                    __typename = __typename!!,
                    id = id!!
                )
    }

    /**
     * Writes only field names and values; opening and closing the surrounding JSON object is left
     * to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectExtensionDetailEECCMutation.ChangeNotice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

    }
}
