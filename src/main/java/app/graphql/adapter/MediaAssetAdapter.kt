/*
 * Reads and writes one document entry of the public documents query as four required strings.
 * fromJson fills local variables as keys appear, in whatever order the response sends them, and
 * checks that all four were supplied only afterwards. toJson writes them back in list order. The
 * surrounding object braces are left to the caller.
 */
package app.graphql.adapter

import app.graphql.PublicDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaAssetAdapter : Adapter<PublicDocumentsQuery.Document> {
    private val RESPONSE_NAMES = listOf("__typename", "type", "contentType", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicDocumentsQuery.Document {
        var typename: String? = null
        var type: String? = null
        var contentType: String? = null
        var url: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
                // StringAdapter is the non-null string adapter, so a JSON null for url, or for any
                // key here, is rejected rather than stored.
                3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, an object with only __typename, type and url reaches this point with
        // contentType still null; its !! throws, so no Document is built.
        return PublicDocumentsQuery.Document(
            __typename = typename!!,
            type = type!!,
            contentType = contentType!!,
            url = url!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicDocumentsQuery.Document) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("contentType")
        StringAdapter.toJson(writer, customScalarAdapters, value.contentType)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)

    }
}
