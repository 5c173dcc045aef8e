/*
 * Converts the customer product payload of the deselect product option mutation, which holds a
 * type name and an optional set-option result. fromJson reads that result through MessagesAdapter
 * as a nested object when it is present. toJson writes it back, or writes a JSON null when it is
 * absent.
 */
package app.graphql.adapter

import app.graphql.DeselectProductOptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SetOptionPayloadAdapter : Adapter<DeselectProductOptionMutation.CustomerProduct> {
    private val RESPONSE_NAMES = listOf("__typename", "setOptionInChangeCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeselectProductOptionMutation.CustomerProduct {
        var typename: String? = null
        var setOptionInChangeCart: DeselectProductOptionMutation.SetOptionInChangeCart? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null produce a null field; obj() then requires any
                // present value to be an object, which MessagesAdapter reads.
                1 -> setOptionInChangeCart = MessagesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename is asserted, so a missing setOptionInChangeCart key is treated the same
        // as an explicit null.
        return DeselectProductOptionMutation.CustomerProduct(
            __typename = typename!!,
            setOptionInChangeCart = setOptionInChangeCart
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeselectProductOptionMutation.CustomerProduct) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("setOptionInChangeCart")
        MessagesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.setOptionInChangeCart)

    }
}
