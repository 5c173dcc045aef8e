/*
 * Converts the available-offerings result of the extension-init mutation, a __typename and a list
 * of nodes, between JSON and InitExtensionMutation.AvailableOfferings. Each node is parsed by
 * ProductDetailsAdapter.
 */
package app.graphql.adapter

import app.graphql.InitExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object NodeListAdapter : Adapter<InitExtensionMutation.AvailableOfferings> {
    /**
     * Index 0 reads __typename and index 1 reads nodes. Keep this list aligned with the when
     * branches below.
     */
    private val RESPONSE_NAMES = listOf("__typename", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitExtensionMutation.AvailableOfferings {
        var __typename: String? = null
        var nodes: List<InitExtensionMutation.Node?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Read the chain from the inside out. ProductDetailsAdapter parses one node, obj()
                // wraps it in its JSON object, nullable() lets an element be null, and list()
                // applies this to each array element. For example, [{...}, null] gives a
                // two-element list whose second entry is null.
                1 -> nodes = ProductDetailsAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The list itself is required, and nodes!! fails when the key was missing. Null elements
        // inside it are still allowed.
        return InitExtensionMutation.AvailableOfferings(
            __typename = __typename!!,
            nodes = nodes!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.AvailableOfferings) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("nodes")
        // The same chain runs on output, so null elements are written back as JSON null at their
        // positions.
        ProductDetailsAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.nodes)
    }
}
