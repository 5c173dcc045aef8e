/*
 * Reads and writes ContactEmailStateQuery's ContactDetails, a __typename and an email address,
 * both required strings. fromJson fills its locals as matching names arrive and stops at the first
 * selectName result that has no branch. toJson emits the two fields in the same order as the name
 * list.
 */
package app.graphql.adapter

import app.graphql.ContactEmailStateQuery.ContactDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmailAddressAdapter2 : Adapter<ContactDetails> {
    private val FIELD_NAMES = listOf(
        "__typename", "emailAddress"
    )
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactDetails {
        var typeName: kotlin.String? = null
        var emailAddress: kotlin.String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are mandatory: if either key never appeared, its local stays null and !!
        // throws NullPointerException instead of returning partial contact details.
        return ContactDetails(
            __typename = typeName!!,
            emailAddress = emailAddress!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("emailAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
    }
}
