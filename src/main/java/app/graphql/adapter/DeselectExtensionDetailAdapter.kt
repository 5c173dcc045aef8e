/*
 * Decodes and encodes the customerProduct object returned by DeselectExtensionDetailMutation. It
 * holds a required __typename and an optional deselectExtensionDetail object whose contents
 * TypenameIdAdapter handles. fromJson accepts the two fields in any order, while toJson writes
 * them in list order.
 */
package app.graphql.adapter

import app.graphql.DeselectExtensionDetailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeselectExtensionDetailAdapter : Adapter<DeselectExtensionDetailMutation.CustomerProduct> {
    private val FIELD_NAMES = listOf("__typename", "deselectExtensionDetail")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeselectExtensionDetailMutation.CustomerProduct {
        var __typename: String? = null
        var deselectExtensionDetail: DeselectExtensionDetailMutation.DeselectExtensionDetail? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj().nullable() turns a JSON null into null. Otherwise TypenameIdAdapter reads
                // the nested object.
                1 -> deselectExtensionDetail = TypenameIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws NullPointerException. A missing deselectExtensionDetail is
        // left null, just like an explicit JSON null.
        return DeselectExtensionDetailMutation.CustomerProduct(
            __typename = __typename!!,
            deselectExtensionDetail = deselectExtensionDetail
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeselectExtensionDetailMutation.CustomerProduct) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("deselectExtensionDetail")
        // A null value is written as JSON null, so the key is always present in the output.
        TypenameIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deselectExtensionDetail)
    }
}
