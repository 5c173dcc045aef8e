package app.graphql.adapter

import app.graphql.SelectExtensionDetailMutation
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter

/**
 * Reads and writes the customer product returned by SelectExtensionDetailMutation.
 */
object SelectExtensionDetailAdapter : Adapter<SelectExtensionDetailMutation.CustomerProduct> {
    private val FIELD_NAMES = listOf("__typename", "selectExtensionDetail")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectExtensionDetailMutation.CustomerProduct {
        var __typename: String? = null
        var selectExtensionDetail: SelectExtensionDetailMutation.SelectExtensionDetail? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // The nested detail is parsed by NodeIdAdapter2 and may be null.
                1 -> selectExtensionDetail = Adapters.nullable(Adapters.obj(NodeIdAdapter2)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only "__typename" is required. If it is absent, the `!!` throws.
        return SelectExtensionDetailMutation.CustomerProduct(
            __typename = __typename!!,
            selectExtensionDetail = selectExtensionDetail
        )
    }

    /**
     * Keys are written in FIELD_NAMES order, and a null detail is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectExtensionDetailMutation.CustomerProduct) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("selectExtensionDetail")
        Adapters.nullable(Adapters.obj(NodeIdAdapter2)).toJson(writer, customScalarAdapters, value.selectExtensionDetail)
    }
}
