/*
 * Maps the Order returned by OrderContractExtensionMutation, a type name and a string id, between
 * JSON and its model. fromJson expects the reader to be inside the order object already. toJson
 * likewise writes only name–value pairs, so the caller must open and close the object around it.
 */
package app.graphql.adapter

import app.graphql.OrderContractExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IdentifiedAdapter : Adapter<OrderContractExtensionMutation.Order> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderContractExtensionMutation.Order {
    var typename: String? = null
    var id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, so an order without an id key fails at the !! here rather than
    // yielding a partial object.
    return OrderContractExtensionMutation.Order(
    __typename = typename!!,
      id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderContractExtensionMutation.Order) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
