/*
 * Reads and writes the top-level data of InboxDocumentsQuery, which holds a single optional me
 * field handled by IndividualFragmentAdapter.
 */
package app.graphql.adapter

import app.graphql.InboxDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object MeResponseAdapter : Adapter<InboxDocumentsQuery.Data> {
  private val RESPONSE_NAMES = listOf(
          "me"
  )

  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxDocumentsQuery.Data) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxDocumentsQuery.Data {
    var me: InboxDocumentsQuery.Me? = null
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before passing it to IndividualFragmentAdapter, so
          // that adapter can rewind over it. nullable() maps JSON null to a null me.
          0 -> me = IndividualFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // No field is required here, so an object without me yields Data(me = null).
    return InboxDocumentsQuery.Data(
      me=me
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxDocumentsQuery.Data) {
    writer.name("me")
    // Uses the same buffered, nullable wrapper as fromJson, so the written shape matches what is
    // read.
    IndividualFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
  }
}
