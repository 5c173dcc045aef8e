/*
 * Converts a change notice, with its documents and status, between JSON and
 * GetEECCDocumentsQuery.ChangeNotice. fromJson collects fields in any key order and then requires
 * __typename and id, while documents and status may be missing or null. write uses the same
 * adapters as fromJson for each field, so what it writes has the shape fromJson reads.
 */
package app.graphql.adapter

import app.api.model.ChangeNoticeStatus
import app.graphql.GetEECCDocumentsQuery
import app.graphql.adapter2.TextScalarAdapter
import app.graphql.GetEECCDocumentsQuery.Document
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DocumentsAdapter2 : Adapter<GetEECCDocumentsQuery.ChangeNotice> {
  /**
   * The list order must match the when branches in fromJson: index 3 is status.
   */
  private val fieldNames = listOf("__typename", "id", "documents", "status")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEECCDocumentsQuery.ChangeNotice {
    var typename: String? = null
    var id: String? = null
    var documents: List<GetEECCDocumentsQuery.Document?>? = null
    var status: ChangeNoticeStatus? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Both layers are nullable, the list itself and each element, so [null, {...}] yields a
        // list whose first entry is null.
        2 -> documents = NameUrlTypeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // ChangeNoticeStatus is a custom scalar decoded by TextScalarAdapter, not by customScalarAdapters. A
        // JSON null gives a null status.
        3 -> status = TextScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename or id makes the !! throw NullPointerException. documents and status
    // stay null when their keys are absent.
    return GetEECCDocumentsQuery.ChangeNotice(typename!!, id!!, documents, status)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEECCDocumentsQuery.ChangeNotice) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEECCDocumentsQuery.ChangeNotice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("documents")
    NameUrlTypeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.documents)

    writer.name("status")
    // This is the same TextScalarAdapter as on read, so status goes through one codec in both
    // directions, and a null status is written as JSON null.
    TextScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
  }
}
