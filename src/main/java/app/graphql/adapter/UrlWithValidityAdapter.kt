package app.graphql.adapter

import app.graphql.CustomerQuery
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj

/**
 * Maps an Attachment with required type and url and an optional validity range that is parsed by
 * DateTimeRangeAdapter.
 */
internal object UrlWithValidityAdapter : ResponseAdapter<CustomerQuery.Attachment> {
   private val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "url", "validFor")

   override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Attachment) {
      writeValue(
         writer, customScalarAdapters, value)
   }

   override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Attachment {
      var typename: String? = null
      var type: String? = null
      var url: String? = null
      var validFor: CustomerQuery.ValidFor2? = null
      while (true) {
         // Indexes 0 to 3 match RESPONSE_NAMES; any other selectName result ends the object.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = AnyAdapter.read(reader, customScalarAdapters) as String
            1 -> type = AnyAdapter.read(reader, customScalarAdapters) as String
            // A null url from the server fails on this cast instead of being carried through as
            // null.
            2 -> url = AnyAdapter.read(reader, customScalarAdapters) as String
            3 -> validFor = nullable(obj(DateTimeRangeAdapter)).read(reader, customScalarAdapters)
            else -> break 
         }
      }
      // A missing __typename, type or url throws here, while validFor may stay null.
      return CustomerQuery.Attachment(typename!!, type!!, url!!, validFor)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerQuery.Attachment,
   ) {
      writer.name("__typename")
      AnyAdapter.write(writer, customScalarAdapters, value.typename)
      writer.name("type")
      AnyAdapter.write(writer, customScalarAdapters, value.type)
      writer.name("url")
      AnyAdapter.write(writer, customScalarAdapters, value.url)
      writer.name("validFor")
      nullable(obj(DateTimeRangeAdapter)).write(writer, customScalarAdapters, value.validFor)
   }
}
