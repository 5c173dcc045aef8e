/*
 * Maps InitExtensionMutation.DetailGroup between JSON and its Kotlin holder: a required __typename
 * and id, plus an optional availableOfferings object parsed by NodeListAdapter. fromJson fills
 * local variables by name index and builds the group once no listed name remains, and toJson
 * delegates to writeOfferings, which writes the fields in list order.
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

object OfferingsAdapter : Adapter<InitExtensionMutation.DetailGroup> {
    private val RESPONSE_NAMES = listOf("__typename", "id", "availableOfferings")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InitExtensionMutation.DetailGroup {
        var __typename: String? = null
        var id: String? = null
        var availableOfferings: InitExtensionMutation.AvailableOfferings? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj().nullable() lets the field be JSON null; a non-null value is read as a
                // nested object by NodeListAdapter.
                2 -> availableOfferings = NodeListAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"__typename":"DetailGroup","id":"7"} the result has availableOfferings null, while
        // omitting id throws NullPointerException at its !!.
        return InitExtensionMutation.DetailGroup(__typename!!, id!!, availableOfferings)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InitExtensionMutation.DetailGroup
    ) {
        writeOfferings(writer, customScalarAdapters, value)
    }

    fun writeOfferings(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InitExtensionMutation.DetailGroup
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("availableOfferings")
        // The nullable wrapper writes JSON null when availableOfferings is null instead of calling
        // NodeListAdapter.
        NodeListAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.availableOfferings)
    }
}
