/*
 * Converts the inbox object of InboxDocumentsQuery: a type name, an optional unread count and an
 * optional paged documents object handled by PagedNodesAdapter inside obj(). fromJson collects the
 * three keys by their FIELD_NAMES index and builds the result after the loop. toJson writes all
 * three back in list order, writing null values as JSON null.
 */
package app.graphql.adapter

import app.graphql.InboxDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UnreadDocumentsAdapter : Adapter<InboxDocumentsQuery.Inbox> {
    /**
     * Index 0 is __typename, 1 is unread and 2 is documents, matching the when branches below.
     */
    private val FIELD_NAMES = listOf(
        "__typename",
        "unread",
        "documents"
    )
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InboxDocumentsQuery.Inbox {
        var typename: String? = null
        var unread: Int? = null
        var documents: InboxDocumentsQuery.Documents? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableIntAdapter keeps a zero count and a null count apart: a 0 stays 0, and a
                // JSON null stays null.
                1 -> unread = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> documents = PagedNodesAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // Only __typename is required via !!. For example, an input with unread set to null and no
        // documents key yields an Inbox with the type name and two nulls.
        return InboxDocumentsQuery.Inbox(
            __typename = typename!!,
            unread = unread,
            documents = documents
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InboxDocumentsQuery.Inbox
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("unread")
        // A null unread count is written as JSON null, so the key is always present.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.unread)
        writer.name("documents")
        PagedNodesAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.documents
        )
    }
}
