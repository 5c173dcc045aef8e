/*
 * Converts the CustomerProduct object of GetEECCDocumentsQuery between JSON and its model, holding
 * a required type name and an optional extensionProduct object. The nested object is handled by
 * ChangeNoticeAdapter. It is wrapped by obj() to open and close it, and by nullable() so a JSON
 * null passes through as a Kotlin null instead of reaching the delegate.
 */
package app.graphql.adapter

import app.graphql.GetEECCDocumentsQuery.CustomerProduct
import app.graphql.GetEECCDocumentsQuery.ExtensionProduct
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ExtensionProductAdapter : Adapter<CustomerProduct> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "extensionProduct")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProduct {
    var typename: String? = null
    var extensionProduct: ExtensionProduct? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> extensionProduct = ChangeNoticeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is checked with !!. extensionProduct stays null both when the key is absent
    // and when its value is null.
    return CustomerProduct(
    __typename = typename!!,
      extensionProduct = extensionProduct
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProduct) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("extensionProduct")
    ChangeNoticeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extensionProduct)
  }
}
