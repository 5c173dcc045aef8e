/*
 * Describes one GraphQL query that fetches the current user's name and, under a customer filter
 * string, the customer's contact email plus the ID and email of each billing account. The single
 * variable is written from this object by CustomerFilterArgumentAdapter, and the response is read
 * through the adapter from adapter() into Data, which holds a User and an optional Me. Me keeps
 * the fields selected under the Customer inline fragment in OnCustomer, and each BillingAccount is
 * one element of that list. Every value class compares and hashes all of its fields, with a null
 * field adding 0 to the hash.
 */
package app.graphql

import app.api.model.QueryType
import app.graphql.adapter.CustomerFilterArgumentAdapter
import app.graphql.adapter.UserOrMeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class EmailAddressesQuery(val customerFilter: String) : Query<EmailAddressesQuery.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this query so the adapter can write customerFilter as $customerFilter, which the
        // document declares String!, matching the non-null property.
        CustomerFilterArgumentAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UserOrMeAdapter.obj()

    /**
     * The root field is named "data" and typed as the schema's query type; its selections come
     * from a separate singleton.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(app.graphql2.UserAndCustomerQuery.INSTANCE.getSelections())
        .build()

    override fun document(): String = Document.text()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailAddressesQuery) return false
        if (customerFilter != other.customerFilter) return false

        return true
    }

    /**
     * customerFilter is the only state, so two queries with the same filter string are equal and
     * hash alike.
     */
    override fun hashCode(): Int = customerFilter.hashCode()

    override fun id(): String = "c095c8f060355616563295935a3b53d09b72c8361314622c52af2393c95193c8"

    override fun name(): String = "EmailAddresses"

    override fun toString(): String = "EmailAddressesQuery(customerFilter=$customerFilter)"

    /**
     * id is non-null but email is nullable; accounts are equal only when type name, id and email,
     * null included, all match.
     */
    class BillingAccount(val __typename: String, val id: String, val email: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BillingAccount) return false
            if (__typename != other.__typename) return false
            if (id != other.id) return false
            if (email != other.email) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + (email?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "BillingAccount(__typename=$__typename, id=$id, email=$email)"
    }

    companion object Document {
        /**
         * user takes no argument while me is filtered by $customerFilter; contactEmail and
         * billingAccounts are requested only when me resolves to a Customer.
         */
        fun text(): String = "query EmailAddresses(\$customerFilter: String!) { user { __typename userName } me(acceptedCustomerFilter: \$customerFilter) { __typename ... on Customer { contactEmail billingAccounts { __typename id email } } } }"
    }

    /**
     * user is non-null but me is nullable, so a response without me still parses, and the hash is
     * then 31*user.hashCode()+0.
     */
    class Data(val user: User, val me: Me?) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (user != other.user) return false
            if (me != other.me) return false

            return true
        }

        override fun hashCode(): Int {
            var result = user.hashCode()
            result = 31 * result + (me?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Data(user=$user, me=$me)"
    }

    /**
     * The Customer-only fields are grouped in onCustomer, which is declared non-null here.
     */
    class Me(val __typename: String, val onCustomer: OnCustomer) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Me) return false
            if (__typename != other.__typename) return false
            if (onCustomer != other.onCustomer) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + onCustomer.hashCode()
            return result
        }

        override fun toString(): String = "Me(__typename=$__typename, onCustomer=$onCustomer)"
    }

    /**
     * Both fields are nullable; when both are null, hashCode is 31*0+0 = 0.
     */
    class OnCustomer(val contactEmail: String?, val billingAccounts: List<BillingAccount>?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnCustomer) return false
            if (contactEmail != other.contactEmail) return false
            if (billingAccounts != other.billingAccounts) return false

            return true
        }

        override fun hashCode(): Int {
            var result = contactEmail?.hashCode() ?: 0
            result = 31 * result + (billingAccounts?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "OnCustomer(contactEmail=$contactEmail, billingAccounts=$billingAccounts)"
    }

    class User(val __typename: String, val userName: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false
            if (__typename != other.__typename) return false
            if (userName != other.userName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (userName?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "User(__typename=$__typename, userName=$userName)"
    }
}
