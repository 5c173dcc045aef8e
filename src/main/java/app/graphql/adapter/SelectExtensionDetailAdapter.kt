/*
 * Decodes and encodes the customerProduct object of SelectExtensionDetailMutation. It holds a
 * required __typename and an optional selectExtensionDetail object whose fields NodeIdAdapter2
 * handles. Reading takes the two fields in any order, and writing puts __typename first.
 */
package app.graphql.adapter

import app.graphql.SelectExtensionDetailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SelectExtensionDetailAdapter : Adapter<SelectExtensionDetailMutation.CustomerProduct> {
    /**
     * Index 0 and 1 here match the when branches in fromJson.
     */
    private val FIELD_NAMES = listOf("__typename", "selectExtensionDetail")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectExtensionDetailMutation.CustomerProduct {
        var __typename: String? = null
        var selectExtensionDetail: SelectExtensionDetailMutation.SelectExtensionDetail? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj().nullable() turns a JSON null into null. Otherwise NodeIdAdapter2 reads the
                // nested object.
                1 -> selectExtensionDetail = NodeIdAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException if __typename was missing. An absent selectExtensionDetail
        // stays null.
        return SelectExtensionDetailMutation.CustomerProduct(
            __typename = __typename!!,
            selectExtensionDetail = selectExtensionDetail
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectExtensionDetailMutation.CustomerProduct) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("selectExtensionDetail")
        // A null selectExtensionDetail is written as JSON null after its key.
        NodeIdAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.selectExtensionDetail)
    }
}
