/*
 * Converts the result of the deselect-extension-detail mutation, a node with a required __typename
 * and id, between JSON and its model, using StringAdapter for both fields.
 */
package app.graphql.adapter

import app.graphql.DeselectExtensionDetailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypenameIdAdapter : Adapter<DeselectExtensionDetailMutation.DeselectExtensionDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeselectExtensionDetailMutation.DeselectExtensionDetail {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        // selectName returns 0 for "__typename" and 1 for "id" whatever order they come in; any
        // other value breaks the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values are forced with !!, so {"__typename":"T"} without an id throws a
      // NullPointerException instead of returning.
      return DeselectExtensionDetailMutation.DeselectExtensionDetail(
        __typename = __typename!!,
        id = id!!
      )
    }

    /**
     * Writes only the two name-value pairs; the object braces are not written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeselectExtensionDetailMutation.DeselectExtensionDetail) {
    
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id"
    )
}
