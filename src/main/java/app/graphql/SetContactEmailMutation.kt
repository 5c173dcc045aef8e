/*
 * Describes one GraphQL mutation that sets the customer's contact email from an address and a
 * start date and reads back a Boolean ok flag. serializeVariables hands this object to
 * EmailStartDateInputAdapter, which writes $email and $startDate, and the response is read through
 * the adapter from adapter() into Data, then Customer, then SetContactEmail. The notify and role
 * inputs are fixed in the document text, so only the address and date vary per call. Equality and
 * hashing in each class cover every field.
 */
package app.graphql

import app.api.model.MutationType
import app.graphql.adapter.CustomerDataAdapter3
import app.graphql.adapter.EmailStartDateInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

class SetContactEmailMutation(val email: String, val startDate: Date) : Mutation<SetContactEmailMutation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // customScalarAdapters is passed along because $startDate is a DateTime scalar in the
        // document while the property is a java.util.Date.
        EmailStartDateInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CustomerDataAdapter3.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(app.graphql2.SetContactEmailMutation.INSTANCE.getSelections())
        .build()

    override fun document(): String = Document.text()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetContactEmailMutation) return false
        if (email != other.email) return false
        // Date equality compares the millisecond instant, so dates one millisecond apart make two
        // mutations unequal.
        if (startDate != other.startDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + startDate.hashCode()
        return result
    }

    override fun id(): String = "93f6b02bb99011fe18fb300554ff701e9c1d1e2439f616c3f6a8c5d89e9e73d9"

    /**
     * The lowercase first letter matches the operation name declared in text().
     */
    override fun name(): String = "setContactEmail"

    override fun toString(): String = "SetContactEmailMutation(email=$email, startDate=$startDate)"

    companion object Document {
        /**
         * notify: true and role: PRIVATE are literals in the text; changing them means editing
         * this string, not the constructor.
         */
        fun text(): String = "mutation setContactEmail(\$email: String!, \$startDate: DateTime!) { customer { __typename setContactEmail(input: { email: \$email notify: true role: PRIVATE startDate: \$startDate } ) { __typename ok } } }"
    }

    /**
     * setContactEmail is nullable, so a null result still yields a Customer, adding 0 to its hash.
     */
    class Customer(val __typename: String, val setContactEmail: SetContactEmail?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Customer) return false
            if (__typename != other.__typename) return false
            if (setContactEmail != other.setContactEmail) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (setContactEmail?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Customer(__typename=$__typename, setContactEmail=$setContactEmail)"
    }

    class Data(val customer: Customer) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (customer != other.customer) return false

            return true
        }

        override fun hashCode(): Int = customer.hashCode()

        override fun toString(): String = "Data(customer=$customer)"
    }

    class SetContactEmail(val __typename: String, val ok: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetContactEmail) return false
            if (__typename != other.__typename) return false
            if (ok != other.ok) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // ok adds 1 when true and 0 when false: if __typename is "X", whose hash is 88, true
            // gives 31*88+1 = 2729.
            result = 31 * result + (if (ok) 1 else 0)
            return result
        }

        override fun toString(): String = "SetContactEmail(__typename=$__typename, ok=$ok)"
    }
}
