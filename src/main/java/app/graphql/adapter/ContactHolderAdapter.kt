/*
 * Converts BillingEmailStateQuery's NotificationContact between JSON and Kotlin. It holds a
 * __typename string plus a contact object, and both are required. ContactAdapter handles the
 * nested contact, wrapped with obj() so it is read and written as its own JSON object.
 */
package app.graphql.adapter

import app.graphql.BillingEmailStateQuery.Contact
import app.graphql.BillingEmailStateQuery.NotificationContact
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object ContactHolderAdapter : Adapter<NotificationContact> {
    private val RESPONSE_NAMES = listOf("__typename", "contact")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NotificationContact {
        var __typename: String? = null
        var contact: Contact? = null

        while (true) {
            // selectName returns the field's index in RESPONSE_NAMES; any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> contact = ContactAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are non-null here. A response missing either one fails with
        // NullPointerException from !! instead of building a partial object.
        return NotificationContact(

            __typename = __typename!!,
            contact = contact!!

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NotificationContact
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NotificationContact
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("contact")
        ContactAdapter.obj().toJson(writer, customScalarAdapters, value.contact)

    }
}
