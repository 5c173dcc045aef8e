/*
 * Maps the individual-customer part of the inbox-documents query, which holds only an optional
 * inbox, between JSON and its model. UnreadDocumentsAdapter reads and writes the inbox object
 * through obj().
 */
package app.graphql.adapter

import app.graphql.InboxDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InboxAdapter : Adapter<InboxDocumentsQuery.OnIndividual> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "inbox",
    )

    /**
     * No __typename is read here. Only the inbox key is matched, and a missing key leaves inbox
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxDocumentsQuery.OnIndividual {
        var inbox: InboxDocumentsQuery.Inbox? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> inbox = UnreadDocumentsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InboxDocumentsQuery.OnIndividual(
            inbox = inbox
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxDocumentsQuery.OnIndividual) {
        writer.name("inbox")
        // A null inbox is written as a JSON null under the inbox key; the key is not left out.
        UnreadDocumentsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.inbox)
    }
}
