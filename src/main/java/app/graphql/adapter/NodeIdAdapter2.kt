/*
 * Converts the result of the select-extension-detail mutation, a node with a required __typename
 * and id, to and from JSON with the built-in StringAdapter.
 */
package app.graphql.adapter

import app.graphql.SelectExtensionDetailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NodeIdAdapter2 : Adapter<SelectExtensionDetailMutation.SelectExtensionDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectExtensionDetailMutation.SelectExtensionDetail {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        // Keys are matched by position in RESPONSE_NAMES, so "__typename" gives 0 and "id" gives
        // 1, in whichever order they arrive; any other result stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a response lacking id throws a NullPointerException here
      // rather than building a partial node.
      return SelectExtensionDetailMutation.SelectExtensionDetail(
        __typename = __typename!!,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectExtensionDetailMutation.SelectExtensionDetail) {
    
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
