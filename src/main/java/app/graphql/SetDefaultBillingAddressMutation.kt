/*
 * Describes one GraphQL mutation that sets the customer's default billing address from a single
 * SetDefaultBillingAddressInput object and reads back a Boolean ok flag. The whole input object is
 * one variable, written from this instance by SetDefaultBillingAddressAdapter2. The response is
 * read through the adapter from adapter() into Data, then Customer, then the nullable
 * SetDefaultBillingAddress. The mutation's own equality and hash rest entirely on the input
 * object's equals and hashCode.
 */
package app.graphql

import app.api.model.MutationType
import app.api.model.SetDefaultBillingAddressInput
import app.graphql.adapter.CustomerAdapter2
import app.graphql.adapter.SetDefaultBillingAddressAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SetDefaultBillingAddressMutation(val setDefaultBillingAddressInput: SetDefaultBillingAddressInput) : Mutation<SetDefaultBillingAddressMutation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter writes the input as $setDefaultBillingAddressInput, which the document
        // declares non-null, matching the non-null property.
        SetDefaultBillingAddressAdapter2.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CustomerAdapter2.obj()

    /**
     * The root field is named "data" and typed as the schema's mutation type; its selections come
     * from a separate singleton.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(app.graphql2.SetDefaultBillingAddressMutation.INSTANCE.getSelections())
        .build()

    override fun document(): String = Document.text()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetDefaultBillingAddressMutation) return false
        // Delegates to SetDefaultBillingAddressInput.equals, so two mutations are equal exactly
        // when that type considers their inputs equal.
        if (setDefaultBillingAddressInput != other.setDefaultBillingAddressInput) return false

        return true
    }

    /**
     * Uses the input's hash directly, so the result matches whatever
     * SetDefaultBillingAddressInput.hashCode returns.
     */
    override fun hashCode(): Int = setDefaultBillingAddressInput.hashCode()

    /**
     * Fixed identifier that does not depend on the input, so every instance returns the same
     * value.
     */
    override fun id(): String = "89c2e4c95b51f37fffc41d8945a6c7762a7593e05f82f6a1a6752d568a5f9481"

    override fun name(): String = "SetDefaultBillingAddress"

    override fun toString(): String = "SetDefaultBillingAddressMutation(setDefaultBillingAddressInput=$setDefaultBillingAddressInput)"

    companion object Document {
        /**
         * The variable is passed straight through as input:, so unlike literal inputs every field
         * value comes from the caller.
         */
        fun text(): String = "mutation SetDefaultBillingAddress(\$setDefaultBillingAddressInput: SetDefaultBillingAddressInput!) { customer { __typename setDefaultBillingAddress(input: \$setDefaultBillingAddressInput) { __typename ok } } }"
    }

    /**
     * setDefaultBillingAddress is nullable, so a null result still yields a Customer, adding 0 to
     * its hash.
     */
    class Customer(val __typename: String, val setDefaultBillingAddress: SetDefaultBillingAddress?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Customer) return false
            if (__typename != other.__typename) return false
            if (setDefaultBillingAddress != other.setDefaultBillingAddress) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (setDefaultBillingAddress?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Customer(__typename=$__typename, setDefaultBillingAddress=$setDefaultBillingAddress)"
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

    class SetDefaultBillingAddress(val __typename: String, val ok: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetDefaultBillingAddress) return false
            if (__typename != other.__typename) return false
            if (ok != other.ok) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // ok adds 1 when true and 0 when false, so results differing only in ok hash exactly 1
            // apart.
            result = 31 * result + (if (ok) 1 else 0)
            return result
        }

        override fun toString(): String = "SetDefaultBillingAddress(__typename=$__typename, ok=$ok)"
    }
}
