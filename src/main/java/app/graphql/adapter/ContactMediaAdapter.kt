/*
 * Reads and writes the Me selection of ContactEmailStateQuery: a __typename and an optional list
 * of contact media objects, each converted by ContactMediumEmailAdapter. fromJson fills locals as
 * names match and builds Me once the loop ends. toJson writes both keys in a fixed order.
 */
package app.graphql.adapter

import app.graphql.ContactEmailStateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContactMediaAdapter : Adapter<ContactEmailStateQuery.Me> {
    /**
     * The positions of these names are the branch numbers used in fromJson.
     */
    private val RESPONSE_NAMES = listOf("__typename", "contactMedia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactEmailStateQuery.Me {
        var __typename: String? = null
        var contactMedia: List<ContactEmailStateQuery.ContactMedium>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // true.obj() passes true to obj for each ContactMediumEmailAdapter element; the
                // same flag is used in toJson so reading and writing match.
                1 -> contactMedia = ContactMediumEmailAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename makes !! throw. A missing or null contactMedia leaves null, and an
        // empty array gives an empty list.
        return ContactEmailStateQuery.Me(
                __typename = __typename!!,
                contactMedia = contactMedia
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactEmailStateQuery.Me) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The list is nullable as a whole, so a null value is written as JSON null.
        writer.name("contactMedia")
        // Uses the same true.obj() setting as fromJson.
        ContactMediumEmailAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.contactMedia)
    }
}
