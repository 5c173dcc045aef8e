/*
 * Converts the top-level Data of SetChangeNoticeStatusMutation to and from JSON. Its only field,
 * customerProduct, is required. It is passed through ChangeNoticeStatusAdapter wrapped with obj(),
 * so the nested JSON object is opened and closed around that adapter.
 */
package app.graphql.adapter

import app.graphql.SetChangeNoticeStatusMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerProductAdapter8 : Adapter<SetChangeNoticeStatusMutation.Data> {
  private val FIELD_NAMES: List<String> = listOf(
   "customerProduct"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetChangeNoticeStatusMutation.Data {
    var customerProduct: SetChangeNoticeStatusMutation.CustomerProduct? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // There is no nullable() wrapper here, so a JSON null for customerProduct goes straight to
        // the object adapter instead of being mapped to null.
        0 -> customerProduct = ChangeNoticeStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If customerProduct never appeared in the JSON, the !! throws NullPointerException.
    return SetChangeNoticeStatusMutation.Data(
      customerProduct = customerProduct!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetChangeNoticeStatusMutation.Data
  ) {
    writer.name("customerProduct")
    ChangeNoticeStatusAdapter.obj().toJson(writer, customScalarAdapters, value.customerProduct)
  }
}
