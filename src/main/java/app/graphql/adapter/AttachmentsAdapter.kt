/*
 * Reads and writes the product offering from the customer query: a typename plus an optional list
 * of attachments. Each attachment element is handed to UrlWithValidityAdapter, where obj() handles
 * the surrounding object, list() the array, and nullable() a JSON null.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery.ProductOffering
import app.graphql.CustomerQuery.Attachment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AttachmentsAdapter : Adapter<ProductOffering> {
  private val RESPONSE_NAMES = listOf("__typename", "attachments")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductOffering {
    var _typename: String? = null
    var _attachments: List<Attachment>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Only the typename is required; attachments stays null when the field is absent or null,
        // and an empty array gives an empty list.
        1 -> _attachments = UrlWithValidityAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProductOffering(
      __typename = _typename!!,
      attachments = _attachments
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductOffering) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("attachments")
    UrlWithValidityAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.attachments)
  }
}
