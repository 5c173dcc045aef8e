package app.graphql.adapter

import app.graphql.EmailAddressesQuery.Me
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter

object FragmentWrapperAdapter : ResponseAdapter<Me> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Me {
        var __typename: String? = null

        // This first pass picks up only __typename and ignores the other fields.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // read the same object again for the fragment's fields
        reader.rewind()
        val onCustomer = ContactInfoAdapter2.fromJson(reader, customScalarAdapters)
        
        return Me(
            __typename = __typename!!,
            onCustomer = onCustomer
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Me
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Me
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields are written into the same object, directly after __typename, with
        // no name of their own.
        ContactInfoAdapter2.writeValue(writer, customScalarAdapters, value.onCustomer)

    }
}
