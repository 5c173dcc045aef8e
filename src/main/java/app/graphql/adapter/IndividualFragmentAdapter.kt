/*
 * Parses the me object of the inbox documents query in two passes. The first pass scans only for
 * __typename; if that type satisfies the Individual type condition, the reader is rewound and
 * InboxAdapter reads the fragment fields from the same object. toJson mirrors this by writing the
 * typename and then the fragment fields inline.
 */
package app.graphql.adapter

import app.graphql.InboxDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object IndividualFragmentAdapter: Adapter<InboxDocumentsQuery.Me> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters
    ): InboxDocumentsQuery.Me {
        var typename: String? = null
        var onIndividual: InboxDocumentsQuery.OnIndividual? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing typename is an error here, because the type condition cannot be evaluated
        // without it.
        typename ?: throw IllegalStateException("__typename was not found")
        // The Individual fields are read again from the start only when the typename matches
        if (possibleTypes("Individual").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // The first pass has already consumed the object's fields, so the reader must support
            // rewinding to the start of the object.
            reader.rewind()
            onIndividual = InboxAdapter.fromJson(reader, customScalarAdapters)
        }
        return InboxDocumentsQuery.Me(
                __typename = typename,
                onIndividual = onIndividual
        )
    }

    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InboxDocumentsQuery.Me
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name is written before the fragment, so its fields join the same JSON object as
        // __typename. A null onIndividual writes nothing.
        if (value.onIndividual != null) {
            InboxAdapter.toJson(writer, customScalarAdapters, value.onIndividual)
        }
    }
}
