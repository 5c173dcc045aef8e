/*
 * Handles the top-level data of PublicDocumentsQuery, whose single publicDocuments field is a
 * required object parsed by DocumentsAdapter.
 */
package app.graphql.adapter

import app.graphql.PublicDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object PublicDocumentsResponseAdapter : Adapter<PublicDocumentsQuery.Data> {
  private val RESPONSE_NAMES = listOf(
          "publicDocuments"
  )

  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicDocumentsQuery.Data) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicDocumentsQuery.Data {
    var publicDocuments: PublicDocumentsQuery.PublicDocuments? = null
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          // Unlike the nullable wrappers used elsewhere, only obj() is applied here, so the field
          // is treated as a non-null object.
          0 -> publicDocuments = DocumentsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // An absent publicDocuments field makes the !! throw NullPointerException.
    return PublicDocumentsQuery.Data(
      publicDocuments = publicDocuments!!
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicDocumentsQuery.Data) {
    writer.name("publicDocuments")
    // Writes the nested object with the same obj() wrapper used for reading.
    DocumentsAdapter.obj().toJson(writer, customScalarAdapters, value.publicDocuments)
  }
}
