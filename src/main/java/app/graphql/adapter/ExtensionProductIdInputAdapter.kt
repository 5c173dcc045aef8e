/*
 * Writes the variables of OrderContractExtensionMutation as a single extensionProductId string
 * field. The adapter serves only the write direction, and reading throws IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.OrderContractExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ExtensionProductIdInputAdapter : Adapter<OrderContractExtensionMutation> {
  /**
   * Any decode attempt fails at once, before anything is read from the reader.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderContractExtensionMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderContractExtensionMutation,
  ) {
    // The caller must have opened the enclosing JSON object, because this method writes only the
    // name and its value.
    writer.name("extensionProductId")
    StringAdapter.toJson(writer, customScalarAdapters, value.extensionProductId)
  }
}
