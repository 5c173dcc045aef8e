/*
 * Maps the customer product returned by the MNP export permission mutation, holding a typename and
 * the optional result of setMnpExportPermission. OkResultAdapter2 reads and writes that nested
 * result, with obj() handling its object braces and nullable() a JSON null.
 */
package app.graphql.adapter

import app.graphql.SetMnpExportPermissionMutation.CustomerProduct
import app.graphql.SetMnpExportPermissionMutation.SetMnpExportPermission
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SetMnpExportPermissionAdapter : Adapter<CustomerProduct> {
  private val RESPONSE_NAMES = listOf("__typename", "setMnpExportPermission")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProduct {
    var _typename: String? = null
    var _setMnpExportPermission: SetMnpExportPermission? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null or a missing field leaves the result null, so CustomerProduct can still be
        // built without it.
        1 -> _setMnpExportPermission = OkResultAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerProduct(
      __typename = _typename!!,
      setMnpExportPermission = _setMnpExportPermission
    )
  }

  /**
   * Fields are written in RESPONSE_NAMES order, and setMnpExportPermission is written as an
   * explicit JSON null when it is absent.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProduct) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("setMnpExportPermission")
    OkResultAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.setMnpExportPermission)
  }
}
