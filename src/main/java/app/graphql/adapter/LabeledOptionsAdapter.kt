/*
 * Converts a labeled group of options returned by the select-product-option mutation. The options
 * array is handed element by element to UnionMemberAdapter. toJson uses the same adapters in the
 * same order as fromJson, so a value that is read and then written back keeps its shape.
 */
package app.graphql.adapter

import app.graphql.SelectProductOptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LabeledOptionsAdapter : Adapter<SelectProductOptionMutation.Group> {
      /**
       * Each name's position is the number fromJson switches on. The loop ends once selectName
       * returns anything other than 0, 1 or 2.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "label",
        "options"
      )
    
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectProductOptionMutation.Group {
    var __typename: String? = null
    var label: String? = null
    var options: List<SelectProductOptionMutation.Option>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON string or a JSON null, so label can be null even
        // when the key is present.
        1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // true.obj() is passed to UnionMemberAdapter, and the same flag is used again in toJson.
        // The list itself may be null, but its elements may not.
        2 -> options = UnionMemberAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is forced with !!, so a response that lacks label or options still builds a
    // Group with those fields null.
    return SelectProductOptionMutation.Group(
        __typename = __typename!!,
        label = label,
        options = options
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelectProductOptionMutation.Group,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("options")
    UnionMemberAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.options)
  }
}
