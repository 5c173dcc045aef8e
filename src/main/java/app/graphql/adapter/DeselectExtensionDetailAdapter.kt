package app.graphql.adapter

import app.graphql.DeselectExtensionDetailMutation
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter

/**
 * Reads and writes the customer product returned by DeselectExtensionDetailMutation.
 */
object DeselectExtensionDetailAdapter : Adapter<DeselectExtensionDetailMutation.DeselectExtensionDetailCustomerProduct> {
    private val FIELD_NAMES = listOf("__typename", "deselectExtensionDetail")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeselectExtensionDetailMutation.DeselectExtensionDetailCustomerProduct {
        var __typename: String? = null
        var deselectExtensionDetail: DeselectExtensionDetailMutation.DeselectExtensionDetailResult? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // The nested result is parsed by TypenameIdAdapter and may be null. Only
                // "__typename" on this level is required.
                1 -> deselectExtensionDetail = Adapters.nullable(Adapters.obj(TypenameIdAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "__typename" makes the `!!` throw. A missing deselectExtensionDetail simply
        // leaves it null.
        return DeselectExtensionDetailMutation.DeselectExtensionDetailCustomerProduct(
            __typename = __typename!!,
            deselectExtensionDetail = deselectExtensionDetail
        )
    }

    /**
     * Output order is "__typename" first, then the nested result. A null result is written as JSON
     * null instead of being skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeselectExtensionDetailMutation.DeselectExtensionDetailCustomerProduct) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("deselectExtensionDetail")
        Adapters.nullable(Adapters.obj(TypenameIdAdapter)).toJson(writer, customScalarAdapters, value.deselectExtensionDetail)
    }
}
