/*
 * Serializes an OrdersFilter into up to three JSON members: tags, submitted and reference. Each
 * member is written only when its Optional is Present, so a filter with all three absent writes no
 * members. Each member delegates to another adapter in this package, wrapped in present() and
 * nullable(), plus list() or obj(). Reading throws IllegalStateException.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object ThreeOptionalFieldsAdapter : Adapter<app.api.model.OrdersFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.api.model.OrdersFilter) = writeValue(writer, customScalarAdapters, value)

  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.api.model.OrdersFilter {
    error("Input type used in output position")
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.api.model.OrdersFilter) {
    // Present(null) writes null. Any other tags value becomes a JSON array, with OrderTagAdapter
    // writing each element as its rawValue.
    if (value.tags is Optional.Present) {
      writer.name("tags")
      OrderTagAdapter.list().nullable().present()
        .toJson(writer, customScalarAdapters, value.tags)
    }

    // Present(null) writes JSON null without reaching OutputUnsupportedAdapter2. A non-null
    // submitted value reaches its writeValue, which throws NullPointerException.
    if (value.submitted is Optional.Present) {
      writer.name("submitted")
      OutputUnsupportedAdapter2.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.submitted)
    }

    // obj() opens and closes the object around KeyValueAdapter.writeValue, which writes only the
    // key and value members.
    if (value.reference is Optional.Present) {
      writer.name("reference")
      KeyValueAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.reference)
    }
  }
}
