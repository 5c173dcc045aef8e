/*
 * Reads and writes the email-contact fragment of the contact email-state query, handing each of
 * its three fields to another adapter. contactRoles is a nullable JSON array of nullable role
 * objects, contactDetails is a required object, and state is decoded by ContactStateAdapter into
 * the ContactState model. toJson reuses the same adapter chain as fromJson for each field, so both
 * directions agree on every field's shape.
 */
package app.graphql.adapter

import app.graphql.adapter2.ContactStateAdapter
import app.api.model.ContactState
import app.graphql.ContactEmailStateQuery.ContactDetails
import app.graphql.ContactEmailStateQuery.OnContactMediumEmail
import app.graphql.ContactEmailStateQuery.ContactRole
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ContactAdapter2: Adapter<OnContactMediumEmail> {
    /**
     * Index order here matches the when branches: 0 is roles, 1 is details and 2 is state.
     */
    private val RESPONSE_NAMES = listOf("contactRoles", "contactDetails", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnContactMediumEmail {
        var contactRoles: List<ContactRole?>? = null
        var contactDetails: ContactDetails? = null
        var state: ContactState? = null
        while(true) {
            // Only contactDetails is forced with !! on return, so a response without it throws
            // NullPointerException, while missing roles or state simply stay null.
            when(reader.selectName(RESPONSE_NAMES)) {
                // Nested adapters for the contact roles: RoleAdapter2 wrapped by FloatAdapter, then
                // IntAdapter, then StringAdapter, then IntAdapter again; the result is assigned to the List<ContactRole?>?
                // field.
                0 -> contactRoles = RoleAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // obj() reads the braces of the nested object around the fields that
                // EmailAddressAdapter2 handles.
                1 -> contactDetails = EmailAddressAdapter2.obj().fromJson(reader, customScalarAdapters)
                // State is decoded by the shared ContactStateAdapter into the ContactState model,
                // wrapped by IntAdapter, and passed to the constructor without !!.
                2 -> state = ContactStateAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> return OnContactMediumEmail(contactRoles, contactDetails!!, state)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnContactMediumEmail) {
        writer.name("contactRoles")
        // Read from the outside in, the chain writes either null or an array, and for each element
        // either null or an object filled by RoleAdapter2.
        RoleAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.contactRoles)
        writer.name("contactDetails")
        EmailAddressAdapter2.obj().toJson(writer, customScalarAdapters, value.contactDetails)
        writer.name("state")
        ContactStateAdapter.nullable().toJson(writer, customScalarAdapters, value.state)
    }
}
