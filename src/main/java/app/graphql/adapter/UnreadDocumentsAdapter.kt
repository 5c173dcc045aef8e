package app.graphql.adapter

import app.graphql.InboxDocumentsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads the inbox, where the unread count and the documents page may both be null.
 */
object UnreadDocumentsAdapter : Adapter<InboxDocumentsQuery.InboxDocumentsInbox> {
    /**
     * The branch numbers in fromJson depend on the order of this list.
     */
    private val FIELD_NAMES = listOf(
        "__typename",
        "unread",
        "documents"
    )
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InboxDocumentsQuery.InboxDocumentsInbox {
        var typename: String? = null
        // This stays null both when the field is absent and when it is an explicit JSON null. A
        // count of zero is kept as 0.
        var unread: Int? = null
        var documents: InboxDocumentsQuery.InboxDocumentsDocuments? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> unread = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The nested page is read by PagedNodesAdapter, and a JSON null yields null
                // documents.
                2 -> documents = PagedNodesAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // Only __typename is required, so its absence throws a NullPointerException.
        return InboxDocumentsQuery.InboxDocumentsInbox(
            typename = typename!!,
            unread = unread,
            documents = documents
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InboxDocumentsQuery.InboxDocumentsInbox
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("unread")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.unread)
        writer.name("documents")
        PagedNodesAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.documents
        )
    }
}
