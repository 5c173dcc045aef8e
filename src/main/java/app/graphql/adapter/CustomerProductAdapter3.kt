/*
 * Maps the data root of OrderContractExtensionMutation, an object holding only customerProduct, to
 * and from JSON. In both directions the nested object is delegated to OrderExtensionAdapter.
 */
package app.graphql.adapter

import app.graphql.OrderContractExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerProductAdapter3 : Adapter<OrderContractExtensionMutation.Data> {
  private val fieldNames = listOf("customerProduct")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderContractExtensionMutation.Data {
    var customerProduct: OrderContractExtensionMutation.CustomerProduct? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // There is no nullable() wrapper here, so a JSON null is not turned into a Kotlin null for
        // this field.
        0 -> customerProduct = OrderExtensionAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // customerProduct is required: a response without that key throws NullPointerException here.
    return OrderContractExtensionMutation.Data(customerProduct!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderContractExtensionMutation.Data) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderContractExtensionMutation.Data) {
    writer.name("customerProduct")
    OrderExtensionAdapter.obj().toJson(writer, customScalarAdapters, value.customerProduct)
  }
}
