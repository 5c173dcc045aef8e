/*
 * Defines a GraphQL query that sends one string filter and reads back the `me` object, its billing
 * accounts and each account's notification contacts with email, state and dated roles. The name,
 * id and document text identify the operation. serializeVariables writes the filter through an
 * adapter, and adapter() turns the response JSON into Data. The nested data classes follow the
 * document's selection set level by level.
 */
package app.graphql

import app.api.model.ContactState
import app.api.model.ContactType
import app.api.model.QueryType
import app.api.model.RoleType
import app.graphql.adapter.CustomerFilterInputAdapter2
import app.graphql.adapter.MeWrapperAdapter

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * customerFilter is sent as the non-null String variable $customerFilter, which the document
 * passes to me as acceptedCustomerFilter.
 */
data class BillingEmailStateQuery(
    val customerFilter: String,
) : Query<BillingEmailStateQuery.Data> {
    override fun name(): String = "BillingEmailState"

    override fun id(): String = "dbb05ff83f050ac803638f569979e8b2b0fbb7b619ed063f8433fb7957383bfa"

    override fun document(): String = getDocument()

    // Root field of the operation together with its selections
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            "data",
            QueryType.type,
        ).selections(app.graphql2.BillingAccountsQuery2.INSTANCE.getSelections())
            .build()

    // Object adapter that reads the response into Data
    override fun adapter(): Adapter<Data> = MeWrapperAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Hands this whole instance, which carries customerFilter, to the adapter that writes the
        // variables.
        CustomerFilterInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Because me is nullable, a response without it yields Data(null).
     */
    data class Data(
        val me: Me?,
    ) : Query.Data

    /**
     * Fields selected by the inline fragment on Customer are held in onCustomer.
     */
    data class Me(
        val __typename: String,
        val onCustomer: OnCustomer,
    )

    data class BillingAccount(
        val __typename: String,
        val id: String,
        val email: String?,
        val notificationContacts: List<NotificationContact>?,
    )

    data class OnCustomer(
        val billingAccounts: List<BillingAccount>?,
    )

    /**
     * contactType and contactDetails must be present, while state and contactRoles may be null.
     */
    data class Contact(
        val __typename: String,
        val contactType: ContactType,
        val contactDetails: ContactDetails,
        val state: ContactState?,
        val contactRoles: List<ContactRole>?,
    )

    /**
     * Both dates are nullable, so a validity period can lack a start or an end.
     */
    data class ValidFor(
        val __typename: String,
        val startDate: Date?,
        val endDate: Date?,
    )

    data class ContactDetails(
        val __typename: String,
        val emailAddress: String,
    )

    data class NotificationContact(
        val __typename: String,
        val contact: Contact,
    )

    data class ContactRole(
        val __typename: String,
        val validFor: ValidFor,
        val roleType: RoleType,
    )

    companion object {
        // GraphQL document sent for this operation
        fun getDocument(): String =
            "query BillingEmailState(\$customerFilter: String!) { me(acceptedCustomerFilter: \$customerFilter) { __typename ... on Customer { billingAccounts { __typename id email notificationContacts { __typename contact { __typename contactType contactDetails { __typename emailAddress } state contactRoles { __typename validFor { __typename startDate endDate } roleType } } } } } } }"
    }
}
