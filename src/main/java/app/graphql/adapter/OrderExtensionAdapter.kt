/*
 * Handles the CustomerProduct object of OrderContractExtensionMutation, which holds a type name
 * and an optional nested orderExtension. The nested object is delegated to OrderAdapter wrapped by
 * obj(), which opens and closes the JSON object around it, and by nullable(), which lets a JSON
 * null pass as null. toJson is an expression body that forwards straight to writeValue.
 */
package app.graphql.adapter

import app.graphql.OrderContractExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object OrderExtensionAdapter : Adapter<OrderContractExtensionMutation.CustomerProduct> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "orderExtension")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderContractExtensionMutation.CustomerProduct) = writeValue(writer, customScalarAdapters, value)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderContractExtensionMutation.CustomerProduct {
    var typename: String? = null
    var orderExtension: OrderContractExtensionMutation.OrderExtension? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
        // A null or absent orderExtension leaves this local null, which the constructor below
        // accepts.
        1 -> orderExtension = OrderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Named arguments tie each local to its property; only __typename is asserted, so a response
    // without it throws here.
    return OrderContractExtensionMutation.CustomerProduct( __typename=typename!!, orderExtension=orderExtension)
  }

  fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OrderContractExtensionMutation.CustomerProduct,
  ) {
    writer.name("__typename")
    AnyAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("orderExtension")
    OrderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.orderExtension)
  }
}
