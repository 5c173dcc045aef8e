/*
 * Serializes the variables of SelectExtensionDetailEECCMutation. toJson writes extensionProduct,
 * detailGroupId and productOfferingId, in that order, each as a plain string. Parsing is not
 * supported, and fromJson throws at once.
 */
package app.graphql.adapter

import app.graphql.SelectExtensionDetailEECCMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExtensionProductInputAdapter : Adapter<SelectExtensionDetailEECCMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectExtensionDetailEECCMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelectExtensionDetailEECCMutation
  ) {
    // All three keys go through StringAdapter without a null wrapper, so each value is written as
    // a JSON string on every call and is never omitted.
    writer.name("extensionProduct")
    StringAdapter.toJson(writer, customScalarAdapters, value.extensionProduct)

    writer.name("detailGroupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.detailGroupId)

    writer.name("productOfferingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productOfferingId)
  }
}
