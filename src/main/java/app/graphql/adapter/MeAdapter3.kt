package app.graphql.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.ResponseAdapter
import app.graphql.ContactEmailStateQuery
import app.json.JsonReader
import app.json.JsonWriter

object MeAdapter3 : ResponseAdapter<ContactEmailStateQuery.Data> {
    /**
     * Index 0 is the only handled branch.
     */
    private val FIELD_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactEmailStateQuery.Data {
        var me: ContactEmailStateQuery.Me? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // me is nullable, so a null or absent me yields Data with me = null rather than an
                // error.
                0 -> me = Adapters.nullable(Adapters.obj(ContactMediaAdapter)).fromJson(reader, customScalarAdapters)
                else -> {
                    // An index outside the list ends this object.
                    break
                }
            }
        }
        return ContactEmailStateQuery.Data(
                    me = me
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactEmailStateQuery.Data) {
        writer.name("me")
        Adapters.nullable(Adapters.obj(ContactMediaAdapter)).toJson(writer, customScalarAdapters, value.me)

    }
}
