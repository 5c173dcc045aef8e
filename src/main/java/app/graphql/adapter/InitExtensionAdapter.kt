/*
 * Reads and writes InitExtensionMutation.CustomerProduct: a required __typename plus an optional
 * initExtension object whose fields are handled by DetailGroupAdapter. fromJson accepts keys in
 * any order, and write emits __typename first, then initExtension.
 */
package app.graphql.adapter

import app.graphql.InitExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InitExtensionAdapter : Adapter<InitExtensionMutation.CustomerProduct> {
  private val fieldNames = listOf("__typename", "initExtension")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitExtensionMutation.CustomerProduct {
    var typename: String? = null
    var initExtension: InitExtensionMutation.InitExtension? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null initExtension, and a missing key also leaves it
        // null.
        1 -> initExtension = DetailGroupAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only typename is forced non-null, so a response without __typename throws
    // NullPointerException.
    return InitExtensionMutation.CustomerProduct(typename!!, initExtension)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.CustomerProduct) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.CustomerProduct) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("initExtension")
    // A null initExtension is written as an explicit null rather than being left out.
    DetailGroupAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.initExtension)
  }
}
