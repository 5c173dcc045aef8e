/*
 * Serializes the variables of OrdersQuery by writing its single filter variable. fromJson throws,
 * because this adapter is meant only for writing.
 */
package app.graphql.adapter

import app.graphql.OrdersQuery
import app.graphql.adapter2.ThreeOptionalFieldsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object FilterInputAdapter : Adapter<OrdersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrdersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrdersQuery
  ) {
    // Optional.Absent skips the filter key altogether, while Present writes it. present() unwraps
    // the Optional, and nullable() lets Present(null) go out as an explicit JSON null.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      ThreeOptionalFieldsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
