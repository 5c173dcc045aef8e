package app.graphql.adapter

import app.graphql.OrdersQuery
import app.graphql.adapter2.ThreeOptionalFieldsAdapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.Optional
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

/**
 * Writes the orders query's variables; the filter is optional and may be left out entirely.
 */
object FilterInputAdapter : ResponseAdapter<OrdersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrdersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrdersQuery
  ) {
    // Absent filters are omitted from the JSON, while a Present null is written as an explicit
    // null, which differs from omission.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Adapters.optional(Adapters.nullable(Adapters.obj(ThreeOptionalFieldsAdapter))).toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
