/*
 * Reads and writes the CustomerProduct selection of SelectExtensionDetailEECCMutation: a
 * __typename plus an optional selectExtensionDetail object converted by ChangeNoticeAdapter2.
 * Parsing fills two locals in whatever order the keys arrive and builds the object after the loop.
 * Writing emits both keys in a fixed order.
 */
package app.graphql.adapter

import app.graphql.SelectExtensionDetailEECCMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SelectExtensionAdapter : Adapter<SelectExtensionDetailEECCMutation.CustomerProduct> {
    /**
     * Indices 0 and 1 here are the branch numbers in fromJson.
     */
    private val RESPONSE_NAMES = listOf("__typename", "selectExtensionDetail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectExtensionDetailEECCMutation.CustomerProduct {
        var __typename: String? = null
        var selectExtensionDetail: SelectExtensionDetailEECCMutation.SelectExtensionDetail? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // With nullable() outside obj(), a JSON null here yields null, and only an actual
                // object reaches ChangeNoticeAdapter2.
                1 -> selectExtensionDetail = ChangeNoticeAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is required through !!, while selectExtensionDetail may stay null.
        return SelectExtensionDetailEECCMutation.CustomerProduct(
                __typename = __typename!!,
                selectExtensionDetail = selectExtensionDetail
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectExtensionDetailEECCMutation.CustomerProduct) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("selectExtensionDetail")
        // Uses the same adapter chain as fromJson, so a null value becomes JSON null.
        ChangeNoticeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.selectExtensionDetail)
    }
}
