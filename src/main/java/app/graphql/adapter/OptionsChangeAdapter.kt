/*
 * Converts the cart payload returned by the select product option mutation. fromJson reads a type
 * name, a change id and a list of option groups, and LabeledOptionsAdapter reads each group as a
 * nested object. toJson writes the same three keys back in the same order. All three fields are
 * required.
 */
package app.graphql.adapter

import app.graphql.SelectProductOptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object OptionsChangeAdapter : Adapter<SelectProductOptionMutation.Cart> {
    private val RESPONSE_NAMES = listOf("__typename", "optionsChangeId", "groups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectProductOptionMutation.Cart {
        var typename: String? = null
        var optionsChangeId: String? = null
        var groups: List<SelectProductOptionMutation.Group>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> optionsChangeId = StringAdapter.fromJson(reader, customScalarAdapters)
                // This list has no nullable() wrapper, so a JSON null here fails while reading,
                // whereas an empty array gives an empty list.
                2 -> groups = LabeledOptionsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the groups key never appeared, groups!! throws here and no cart is returned.
        return SelectProductOptionMutation.Cart(
            __typename = typename!!,
            optionsChangeId = optionsChangeId!!,
            groups = groups!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectProductOptionMutation.Cart) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("optionsChangeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.optionsChangeId)

        writer.name("groups")
        // Writes a JSON array holding one nested object per group, in list order.
        LabeledOptionsAdapter.obj().list().toJson(writer, customScalarAdapters, value.groups)

    }
}
