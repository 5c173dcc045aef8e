/*
 * Maps one inbox document node between JSON and InboxDocumentsQuery.Node. fromJson stores each of
 * the seven listed fields in a local as the reader selects it, then builds the node. __typename,
 * id and url are required, while date, subject, readDate and size may be null. Both dates go
 * through the Date adapter registered under CustomType.type in customScalarAdapters, which is
 * looked up again on each call. toJson writes every field in the list's order, nulls included.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.InboxDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import java.util.Date

object MessageAdapter : Adapter<InboxDocumentsQuery.Node> {
      /**
       * A field's index in this list is the number its when branch in fromJson matches. Adding a
       * field means appending a name and a branch with the next index, which would be 7.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "date",
        "subject",
        "id",
        "readDate",
        "size",
        "url"
      )
    
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InboxDocumentsQuery.Node {
    var __typename: String? = null
    var date: Date? = null
    var subject: String? = null
    var id: String? = null
    var readDate: Date? = null
    var size: Int? = null
    var url: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> date = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
        2 -> subject = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> readDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
        // NullableIntAdapter gives null for a JSON null, so an unknown size stays null rather than
        // becoming 0.
        5 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A node without __typename, id or url makes the matching !! throw NullPointerException, and
    // this method then returns no node.
    return InboxDocumentsQuery.Node(
        __typename = __typename!!,
        date = date,
        subject = subject,
        id = id!!,
        readDate = readDate,
        size = size,
        url = url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InboxDocumentsQuery.Node,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("date")
    customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.date)
    writer.name("subject")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subject)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("readDate")
    customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.readDate)
    writer.name("size")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
