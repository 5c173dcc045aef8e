/*
 * Reads and writes the option of the select-product-option mutation, whose fields come from a
 * fragment. fromJson makes two passes over the same object: the first picks out __typename, then a
 * rewind lets ProductOptionAdapter read the fragment fields from the start. toJson writes
 * __typename and then lets ProductOptionAdapter add its fields into the same JSON object, with no
 * key of its own.
 */
package app.graphql.adapter

import app.graphql.SelectProductOptionMutation

import app.product.ProductOptionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnionMemberAdapter : Adapter<SelectProductOptionMutation.Option> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectProductOptionMutation.Option {
        var typename: String? = null

        // The label makes the break leave the while loop, not just the when. This pass must finish
        // before the rewind below.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Read the same object again from the start for the fragment fields
        reader.rewind()
        val customerProductOption = ProductOptionAdapter.fromJson(reader, customScalarAdapters)

        return SelectProductOptionMutation.Option(
            __typename = typename!!,
            customerProductOption = customerProductOption
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectProductOptionMutation.Option) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        ProductOptionAdapter.toJson(writer, customScalarAdapters, value.customerProductOption)
    }
}
