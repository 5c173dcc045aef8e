/*
 * Converts the data of ContactEmailStateQuery, whose only field, me, is an object decoded and
 * encoded by ContactMediaAdapter through nullable obj() wrappers.
 */
package app.graphql.adapter

import app.graphql.ContactEmailStateQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object MeAdapter3 : Adapter<ContactEmailStateQuery.Data> {
    private val FIELD_NAMES = listOf("me")

    /**
     * Nothing is required here: a missing or null me gives Data with me = null, so an empty object
     * yields a result instead of an exception.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactEmailStateQuery.Data {
        var me: ContactEmailStateQuery.Me? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> me = ContactMediaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        return ContactEmailStateQuery.Data(
                    me = me
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactEmailStateQuery.Data) {
        // A null me is written as an explicit JSON null, so the name me is always present in the
        // output.
        writer.name("me")
        ContactMediaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)

    }
}
