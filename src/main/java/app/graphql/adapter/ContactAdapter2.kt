package app.graphql.adapter

import app.api.adapter.ContactStateAdapter
import app.api.model.ContactState
import app.graphql.ContactEmailStateQuery.ContactDetails
import app.graphql.ContactEmailStateQuery.OnContactMediumEmail
import app.graphql.ContactEmailStateQuery.Role
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Email contact medium: contactDetails must be present, while contactRoles and state may be null.
 */
object ContactAdapter2: b_2<OnContactMediumEmail> {
    private val RESPONSE_NAMES = listOf("contactRoles", "contactDetails", "state")

    override fun b(reader: f_2, customScalarAdapters: w_2): OnContactMediumEmail {
        var contactRoles: List<Role?>? = null
        var contactDetails: ContactDetails? = null
        var state: ContactState? = null
        while(true) {
            when(reader.O0(RESPONSE_NAMES)) {
                // Nested adapters for the contact roles: RoleAdapter2 wrapped by d_2.d, then
                // d_2.b, then d_2.a, then d_2.b again; the result is assigned to the List<Role?>?
                // field.
                0 -> contactRoles = d_2.b(d_2.a(d_2.b(d_2.d(RoleAdapter2)))).b(reader, customScalarAdapters)
                1 -> contactDetails = d_2.d(EmailAddressAdapter2).b(reader, customScalarAdapters)
                // State is decoded by the shared ContactStateAdapter into the ContactState model,
                // wrapped by d_2.b, and passed to the constructor without !!.
                2 -> state = d_2.b(ContactStateAdapter).b(reader, customScalarAdapters)
                else -> return OnContactMediumEmail(contactRoles, contactDetails!!, state)
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnContactMediumEmail) {
        writer.d1("contactRoles")
        d_2.b(d_2.a(d_2.b(d_2.d(RoleAdapter2)))).a(writer, customScalarAdapters, value.contactRoles)
        writer.d1("contactDetails")
        d_2.d(EmailAddressAdapter2).a(writer, customScalarAdapters, value.contactDetails)
        writer.d1("state")
        d_2.b(ContactStateAdapter).a(writer, customScalarAdapters, value.state)
    }
}
