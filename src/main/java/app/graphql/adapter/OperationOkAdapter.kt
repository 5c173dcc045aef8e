/*
 * Converts the ChangeCommunicationPreference result of ChangeCommunicationTypeMutation. It uses
 * the same two-field layout as MutationOkAdapter: a required __typename and a required Boolean ok.
 */
package app.graphql.adapter

import app.graphql.ChangeCommunicationTypeMutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object OperationOkAdapter : Adapter<ChangeCommunicationTypeMutation.ChangeCommunicationPreference> {
    private val FIELD_NAMES = listOf("__typename", "ok")

    /**
     * Fields may arrive in either order, since each selectName result is matched by its index. The
     * loop stops at the first result with no branch, and both !! checks then throw
     * NullPointerException if a field was never read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeCommunicationTypeMutation.ChangeCommunicationPreference {
        var __typename: String? = null
        var ok: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        return ChangeCommunicationTypeMutation.ChangeCommunicationPreference(
                    __typename = __typename!!,
                    ok = ok!!
                )
    }

    /**
     * Writes __typename before ok, matching FIELD_NAMES, with no enclosing beginObject or
     * endObject.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeCommunicationTypeMutation.ChangeCommunicationPreference) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("ok")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)

    }
}
