/*
 * Handles the setOptionInChangeCart object of the deselect product option mutation, which carries
 * a typename and an optional list of message strings.
 */
package app.graphql.adapter

import app.graphql.DeselectProductOptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object MessagesAdapter: Adapter<DeselectProductOptionMutation.SetOptionInChangeCart> {

    private val RESPONSE_NAMES = listOf("__typename", "messages")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters
    ): DeselectProductOptionMutation.SetOptionInChangeCart {
        var typename: String? = null
        var messages: List<String>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // StringAdapter.list().nullable() accepts either JSON null or an array. Inside the
                // array every element must be a string, because the element adapter is not
                // nullable.
                1 -> messages = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // typename is required. messages stays null both when the field is absent and when it is
        // JSON null, so callers cannot tell those two cases apart.
        return DeselectProductOptionMutation.SetOptionInChangeCart(
                __typename = typename!!,
                messages = messages
        )
    }

    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeselectProductOptionMutation.SetOptionInChangeCart
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("messages")
        // The same composed adapter writes the list back and emits null when messages is null.
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
}
