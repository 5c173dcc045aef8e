/*
 * Handles the customerProduct object of SelectProductOptionMutation, made of a type name and an
 * optional setOptionInChangeCart result that CartMessagesAdapter parses and writes inside obj().
 * fromJson reads keys in any order, keeps the last value for a repeated key, and assembles the
 * result once selectName yields no listed index. toJson writes both keys in FIELD_NAMES order.
 */
package app.graphql.adapter

import app.graphql.SelectProductOptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SetOptionInChangeCartAdapter :
    Adapter<SelectProductOptionMutation.CustomerProduct> {
    /**
     * Positions 0 and 1 here are the branch numbers of the when below.
     */
    private val FIELD_NAMES = listOf(
        "__typename",
        "setOptionInChangeCart"
    )
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SelectProductOptionMutation.CustomerProduct {
        var typename: String? = null
        var setOptionInChangeCart: SelectProductOptionMutation.SetOptionInChangeCart? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Because nullable() sits outside obj(), a JSON null is returned as null without
                // CartMessagesAdapter being called.
                1 -> setOptionInChangeCart = CartMessagesAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }
        // __typename is required and throws NullPointerException via !! if absent, while
        // setOptionInChangeCart may be null.
        return SelectProductOptionMutation.CustomerProduct(
            __typename = typename!!,
            setOptionInChangeCart = setOptionInChangeCart
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelectProductOptionMutation.CustomerProduct
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("setOptionInChangeCart")
        CartMessagesAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.setOptionInChangeCart)
    }
}
