/*
 * Writes the variables of the deselect-product-option mutation as JSON, cartId first and then
 * optionId, and refuses to read them back.
 */
package app.graphql.adapter

import app.graphql.DeselectProductOptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartOptionAdapter : Adapter<DeselectProductOptionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeselectProductOptionMutation {
    // Always throws IllegalStateException, because this adapter only serializes the mutation's
    // inputs and never parses them from a response.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: DeselectProductOptionMutation) {
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
    writer.name("optionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.optionId)
  }
}
