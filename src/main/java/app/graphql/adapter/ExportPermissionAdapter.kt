/*
 * Converts the MNP status object of the export opt-in check between JSON and its model: a required
 * __typename string and an optional existingExportPermission object handled by EndDateAdapter.
 * fromJson and toJson use the same field names and adapters, so a written value reads back
 * unchanged.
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

internal object ExportPermissionAdapter : Adapter<CheckMnpExportOptInQuery.MnpStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckMnpExportOptInQuery.MnpStatus {
      var __typename: String? = null
      var existingExportPermission: CheckMnpExportOptInQuery.ExistingExportPermission? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles the object braces around EndDateAdapter's fields, and nullable() turns a
          // JSON null into null instead of failing.
          1 -> existingExportPermission = EndDateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced; a missing existingExportPermission stays null, so
      // {"__typename":"T"} yields MnpStatus("T", null).
      return CheckMnpExportOptInQuery.MnpStatus(
        __typename = __typename!!,
        existingExportPermission = existingExportPermission
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckMnpExportOptInQuery.MnpStatus) {
    
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("existingExportPermission")
        EndDateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.existingExportPermission)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "existingExportPermission"
    )
}
