package app.graphql.adapter

import app.graphql.SetChangeNoticeStatusMutation
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.util.CollectionUtils

/**
 * Parses the mutation's data root, whose only field is customerProduct.
 */
object CustomerProductAdapter8 : ResponseAdapter<SetChangeNoticeStatusMutation.SetChangeNoticeStatusData> {
  private val FIELD_NAMES: List<String> = CollectionUtils.of(
   "customerProduct"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetChangeNoticeStatusMutation.SetChangeNoticeStatusData {
    var customerProduct: SetChangeNoticeStatusMutation.SetChangeNoticeStatusCustomerProduct? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Non-nullable object: a JSON null here fails inside the object adapter rather than being
        // stored.
        0 -> customerProduct = Adapters.obj(ChangeNoticeStatusAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the response lacks customerProduct, the !! throws instead of returning partial data.
    return SetChangeNoticeStatusMutation.SetChangeNoticeStatusData(
      customerProduct = customerProduct!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetChangeNoticeStatusMutation.SetChangeNoticeStatusData
  ) {
    writer.name("customerProduct")
    Adapters.obj(ChangeNoticeStatusAdapter).toJson(writer, customScalarAdapters, value.customerProduct)
  }
}
