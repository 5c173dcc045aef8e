/*
 * Converts the public documents object of PublicDocumentsQuery: a required type name plus an
 * optional list of documents. Each document is a nested object that MediaAssetAdapter reads and
 * writes through obj(). fromJson gathers the two keys in whatever order they arrive and builds the
 * result after the loop ends. toJson writes __typename first, then documents.
 */
package app.graphql.adapter

import app.graphql.PublicDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object DocumentsAdapter : Adapter<PublicDocumentsQuery.PublicDocuments> {
    /**
     * Index 0 is __typename and index 1 is documents in the when below.
     */
    private val FIELD_NAMES = listOf(
        "__typename",
        "documents"
    )
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PublicDocumentsQuery.PublicDocuments {
        var typename: String? = null
        var documents: List<PublicDocumentsQuery.Document>? = null
        // A key repeated in the input overwrites the earlier value. Any selectName result other
        // than 0 or 1 stops the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> documents = MediaAssetAdapter.obj().list().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // Only typename is checked with !!, so a missing __typename throws NullPointerException
        // while missing documents gives null.
        return PublicDocumentsQuery.PublicDocuments(
            __typename = typename!!,
            documents = documents
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PublicDocumentsQuery.PublicDocuments
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("documents")
        // A null documents list is written as a JSON null rather than left out.
        MediaAssetAdapter.obj().list().nullable().toJson(writer,
            customScalarAdapters, value.documents)
    }
}
