/*
 * Serializes the documentTypes variable of the public documents query as a JSON list through
 * DocumentTypeAdapter.list(). The adapter only writes and has no read side.
 */
package app.graphql.adapter

import app.graphql.PublicDocumentsQuery
import app.graphql.adapter2.DocumentTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object DocumentTypesInputAdapter : Adapter<PublicDocumentsQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicDocumentsQuery {
        // Reading is never supported, so any attempt to parse a response with this adapter fails
        // at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PublicDocumentsQuery
    ) {
        writer.name("documentTypes")
        DocumentTypeAdapter.list().toJson(writer, customScalarAdapters, value.documentTypes)
    }
}
