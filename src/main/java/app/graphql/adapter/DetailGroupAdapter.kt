/*
 * Reads and writes the InitExtension result of InitExtensionMutation: required typename and id
 * strings, plus an optional detail group decoded by OfferingsAdapter inside its own nested object.
 * fromJson accepts the fields in any order and assembles the model after the last known name.
 * toJson writes the same names in a fixed order through the same adapters, so its output
 * round-trips.
 */
package app.graphql.adapter

import app.graphql.InitExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DetailGroupAdapter : Adapter<InitExtensionMutation.InitExtension> {

    /**
     * Positions here match the when branches: 0 typename, 1 id, 2 detailGroup.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "detailGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitExtensionMutation.InitExtension {
        var typename: String? = null
        var id: String? = null
        var detailGroup: InitExtensionMutation.DetailGroup? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> detailGroup =
                    OfferingsAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    ) as InitExtensionMutation.DetailGroup?
                else -> break
            }
        }
        // Required fields are enforced here: an object without id throws at id!!, while an absent
        // detailGroup leaves it null.
        return InitExtensionMutation.InitExtension(
            __typename = typename!!,
            id = id!!,
            detailGroup = detailGroup
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.InitExtension) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("detailGroup")
        // A null detailGroup is written as JSON null, which fromJson reads back as null.
        OfferingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.detailGroup)
    }
}
