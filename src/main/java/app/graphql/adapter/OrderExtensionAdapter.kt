package app.graphql.adapter

import app.graphql.OrderQuery
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj

/**
 * Wraps an optional nested order, whose fields are parsed by OrderAdapter.
 */
internal object OrderExtensionAdapter : ResponseAdapter<OrderQuery.OrderExtension> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "orderExtension")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderQuery.OrderExtension) = writeValue(writer, customScalarAdapters, value)

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderQuery.OrderExtension {
    var typename: String? = null
    var orderExtension: OrderQuery.Order? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = AnyAdapter.read(reader, customScalarAdapters) as String
        // obj reads the nested object with OrderAdapter, and nullable lets a JSON null become a
        // null orderExtension.
        1 -> orderExtension = nullable(obj(OrderAdapter)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Named arguments are used because the model property is called __typename, not typename.
    return OrderQuery.OrderExtension( __typename=typename!!, orderExtension=orderExtension)
  }

  fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OrderQuery.OrderExtension,
  ) {
    writer.name("__typename")
    AnyAdapter.write(writer, customScalarAdapters, value.__typename)
    writer.name("orderExtension")
    nullable(obj(OrderAdapter)).write(writer, customScalarAdapters, value.orderExtension)
  }
}
