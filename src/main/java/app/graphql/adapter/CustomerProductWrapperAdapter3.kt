/*
 * Converts BookableProductOptionsMutation data, a single required customerProduct object, between
 * JSON and its Kotlin model. The inner object goes through InitOptionChangeCartAdapter wrapped by
 * obj().
 */
package app.graphql.adapter

import app.graphql.BookableProductOptionsMutation.CustomerProduct
import app.graphql.BookableProductOptionsMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object CustomerProductWrapperAdapter3 : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf("customerProduct")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var customerProduct: CustomerProduct? = null

    while (true) {
      // Index 0 is the only listed name, so any other result ends the loop. If the key never
      // appeared, customerProduct is still null and the !! on the returned Data throws a
      // NullPointerException.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> customerProduct = InitOptionChangeCartAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      customerProduct = customerProduct!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("customerProduct")
    InitOptionChangeCartAdapter.obj().toJson(writer, customScalarAdapters, value.customerProduct)
  }
}
