/*
 * Reads and writes one contact entry of BillingEmailStateQuery: a type name, a contact type, the
 * email details, an optional state and an optional list of roles. fromJson loops over the object's
 * keys, matches each against FIELD_NAMES and delegates to that field's adapter. The nested details
 * and each role are parsed by EmailAddressAdapter and RoleAdapter inside obj(). After the loop it
 * checks which fields are required, and toJson emits all five keys in list order.
 */
package app.graphql.adapter

import app.api.model.ContactState
import app.api.model.ContactType
import app.graphql.BillingEmailStateQuery
import app.graphql.adapter2.ContactStateAdapter
import app.graphql.adapter2.ContactTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ContactAdapter : Adapter<BillingEmailStateQuery.Contact> {
    /**
     * Positions here are the when branch numbers: 0 __typename, 1 contactType, 2 contactDetails, 3
     * state, 4 contactRoles.
     */
    private val FIELD_NAMES = listOf(
        "__typename",
        "contactType",
        "contactDetails",
        "state",
        "contactRoles"
    )
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BillingEmailStateQuery.Contact {
        var typename: String? = null
        var contactType: ContactType? = null
        var contactDetails: BillingEmailStateQuery.ContactDetails? = null
        var state: ContactState? = null
        var contactRoles: List<BillingEmailStateQuery.ContactRole>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike state, contactType is read without a nullable() wrapper, and the
                // constructor below checks it with !!.
                1 -> contactType = ContactTypeAdapter.fromJson(reader, customScalarAdapters)
                2 -> contactDetails = EmailAddressAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> state = ContactStateAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Reads a nullable JSON array whose elements are each an object parsed by
                // RoleAdapter. For example, two role objects give a two-element list, and null
                // gives null.
                4 -> contactRoles = RoleAdapter.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename, contactType and contactDetails must all be present, or !! throws
        // NullPointerException. state and contactRoles may be null.
        return BillingEmailStateQuery.Contact(
            __typename = typename!!,
            contactType = contactType!!,
            contactDetails = contactDetails!!,
            state = state,
            contactRoles = contactRoles
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BillingEmailStateQuery.Contact
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("contactType")
        ContactTypeAdapter.toJson(writer, customScalarAdapters, value.contactType)
        writer.name("contactDetails")
        EmailAddressAdapter.obj().toJson(writer, customScalarAdapters,
            value.contactDetails)
        writer.name("state")
        ContactStateAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
        writer.name("contactRoles")
        // On write, nullable() wraps each role element as well as the list itself, so the element
        // adapter accepts null entries.
        RoleAdapter.obj().nullable().list().nullable().toJson(writer,
            customScalarAdapters, value.contactRoles)
    }
}
