package app.graphql.adapter

import app.graphql.CheckMnpExportOptInQuery
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter

/**
 * Reads and writes a customer product with its MNP status. The status object is parsed by
 * ExportPermissionAdapter and may be null.
 */
object ProductMnpStatusAdapter : Adapter<CheckMnpExportOptInQuery.CustomerProduct> {
    private val FIELD_NAMES = listOf("__typename", "mnpStatus")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckMnpExportOptInQuery.CustomerProduct {
        var __typename: String? = null
        var mnpStatus: CheckMnpExportOptInQuery.MnpStatus? = null
        while (true) {
            // The field names are matched by their position in FIELD_NAMES. Any index outside the
            // list ends the loop, so unknown or trailing input is never stored.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> mnpStatus = Adapters.nullable(Adapters.obj(ExportPermissionAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "__typename" was absent from the JSON, the `!!` throws a NullPointerException instead
        // of building a partial object.
        return CheckMnpExportOptInQuery.CustomerProduct(
            __typename = __typename!!,
            mnpStatus = mnpStatus
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckMnpExportOptInQuery.CustomerProduct) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("mnpStatus")
        Adapters.nullable(Adapters.obj(ExportPermissionAdapter)).toJson(writer, customScalarAdapters, value.mnpStatus)
    }
}
