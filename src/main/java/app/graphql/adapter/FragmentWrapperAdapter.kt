/*
 * Converts the Me object of EmailAddressesQuery between JSON and Kotlin. It reads its __typename
 * directly and takes the remaining fields through ContactInfoAdapter2. The delegated part starts
 * again from the beginning of the same JSON object, so both readers see all of its fields.
 */
package app.graphql.adapter

import app.graphql.EmailAddressesQuery.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentWrapperAdapter : Adapter<Me> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Me {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // read the same object again for the fragment's fields
        reader.rewind()
        // The loop above only kept __typename. ContactInfoAdapter2 takes whatever it needs from
        // the rewound object on its own.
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
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before this call, so whatever ContactInfoAdapter2 writes lands inside
        // the same object as __typename.
        ContactInfoAdapter2.toJson(writer, customScalarAdapters, value.onCustomer)

    }
}
