/*
 * Maps CustomerQuery.Attachment, which has required __typename, type and url strings and an
 * optional validFor range. The range is delegated to DateTimeRangeAdapter through
 * obj().nullable(), which gives the nested object its own braces and lets a JSON null through as
 * null. fromJson reads names until the reader reports none from the list and then asserts the
 * three required strings. writeValue emits the four fields in list order.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object UrlWithValidityAdapter : Adapter<CustomerQuery.Attachment> {
   private val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "url", "validFor")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Attachment) {
      writeValue(
         writer, customScalarAdapters, value)
   }

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Attachment {
      var typename: String? = null
      var type: String? = null
      var url: String? = null
      var validFor: CustomerQuery.ValidFor2? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
            1 -> type = AnyAdapter.fromJson(reader, customScalarAdapters) as String
            2 -> url = AnyAdapter.fromJson(reader, customScalarAdapters) as String
            // This is position 3 in RESPONSE_NAMES; an attachment with no validFor, or a null one,
            // keeps this local null.
            3 -> validFor = DateTimeRangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break 
         }
      }
      // For example, {"__typename":"A","type":"pdf","url":"u"} builds Attachment("A", "pdf", "u",
      // null), while a response lacking url throws at url!!.
      return CustomerQuery.Attachment(typename!!, type!!, url!!, validFor)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerQuery.Attachment,
   ) {
      writer.name("__typename")
      AnyAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("type")
      AnyAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("validFor")
      DateTimeRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.validFor)
   }
}
