package app.graphql.adapter

import app.graphql.InboxDocumentsQuery
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj

object InboxAdapter : ResponseAdapter<InboxDocumentsQuery.InboxDocumentsOnIndividual> {

    /**
     * This object carries no __typename, so inbox is its only selectable field.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "inbox",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxDocumentsQuery.InboxDocumentsOnIndividual {
        var inbox: InboxDocumentsQuery.InboxDocumentsInbox? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null inbox is accepted and kept as null in the result.
                0 -> inbox = nullable(obj(UnreadDocumentsAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InboxDocumentsQuery.InboxDocumentsOnIndividual(
            inbox = inbox
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxDocumentsQuery.InboxDocumentsOnIndividual) {
        writer.name("inbox")
        nullable(obj(UnreadDocumentsAdapter)).toJson(writer, customScalarAdapters, value.inbox)
    }
}
