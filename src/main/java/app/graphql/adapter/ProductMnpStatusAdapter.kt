/*
 * Maps the customerProduct object of CheckMnpExportOptInQuery: a required __typename and an
 * optional mnpStatus object decoded by ExportPermissionAdapter. CustomerProductAdapter9 uses this
 * adapter for its customerProduct field. Fields are read in any order and written __typename
 * first.
 */
package app.graphql.adapter

import app.graphql.CheckMnpExportOptInQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductMnpStatusAdapter : Adapter<CheckMnpExportOptInQuery.CustomerProduct> {
    /**
     * Index 0 and 1 match the when branches in fromJson.
     */
    private val FIELD_NAMES = listOf("__typename", "mnpStatus")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckMnpExportOptInQuery.CustomerProduct {
        var __typename: String? = null
        var mnpStatus: CheckMnpExportOptInQuery.MnpStatus? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null or a missing key both leave mnpStatus null. Otherwise
                // ExportPermissionAdapter reads the nested object.
                1 -> mnpStatus = ExportPermissionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // !! on __typename throws NullPointerException when that key never appeared.
        return CheckMnpExportOptInQuery.CustomerProduct(
            __typename = __typename!!,
            mnpStatus = mnpStatus
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckMnpExportOptInQuery.CustomerProduct) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("mnpStatus")
        // A null mnpStatus is written as JSON null, so the key stays present.
        ExportPermissionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mnpStatus)
    }
}
