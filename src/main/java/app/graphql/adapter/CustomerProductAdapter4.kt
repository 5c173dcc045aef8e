/*
 * Maps the customerProduct field of the InitExtensionMutation data to and from JSON. It hands the
 * nested object to InitExtensionAdapter through obj(), which opens and closes that inner object
 * around the delegate.
 */
package app.graphql.adapter

import app.graphql.InitExtensionMutation.CustomerProduct
import app.graphql.InitExtensionMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object CustomerProductAdapter4 : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf("customerProduct")

  /**
   * Reads keys of an object the caller has already opened. The loop stops when selectName returns
   * anything but 0, and a missing customerProduct makes the !! below throw.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var customerProduct: CustomerProduct? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> customerProduct = InitExtensionAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      customerProduct = customerProduct!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("customerProduct")
    InitExtensionAdapter.obj().toJson(writer, customScalarAdapters, value.customerProduct)
  }
}
