/*
 * Reads and writes a contact medium as its __typename plus an optional email variant. fromJson
 * first finds __typename, then checks it against the ContactMediumEmail type condition; on a match
 * it rewinds the reader and hands the whole object to ContactAdapter2. writeValue does the same in
 * reverse: it writes __typename, then the variant's fields.
 */
package app.graphql.adapter

import app.graphql.ContactEmailStateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

object ContactMediumEmailAdapter : Adapter<ContactEmailStateQuery.ContactMedium> {
    /**
     * Only __typename is selected here; ContactAdapter2 reads the other fields after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactEmailStateQuery.ContactMedium {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // A response without __typename fails here with IllegalStateException, before any variant
        // is chosen.
        check(__typename != null) { "__typename was not found" }
        // When the typename matches, the same object is read again as the email variant.
        val onContactMediumEmail = if (possibleTypes("ContactMediumEmail").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // Rewinding goes back to the start of the current object, so ContactAdapter2 sees all
            // of its fields, including those the loop above passed over.
            reader.rewind()
            ContactAdapter2.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        return ContactEmailStateQuery.ContactMedium(__typename, onContactMediumEmail)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactEmailStateQuery.ContactMedium) {
        ContactMediumEmailAdapter.writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactEmailStateQuery.ContactMedium) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // With a null variant only __typename is written, so a medium that is not an email
        // round-trips as just its typename.
        if (value.onContactMediumEmail != null) {
            ContactAdapter2.toJson(writer, customScalarAdapters, value.onContactMediumEmail)
        }
    }
}
