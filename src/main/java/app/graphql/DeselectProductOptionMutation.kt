/*
 * Describes one GraphQL mutation that sends a cart ID and an option ID and reads back the message
 * list under customerProduct.setOptionInChangeCart. Apollo calls serializeVariables to write the
 * two IDs from this object, takes the operation text from document() and its identifier from id(),
 * and parses the response through the adapter from adapter() into Data, then CustomerProduct, then
 * SetOptionInChangeCart. The nested value classes compare and hash every field, so instances with
 * equal contents are interchangeable as map or set keys.
 */
package app.graphql

import app.api.model.MutationType
import app.graphql.adapter.CartOptionAdapter
import app.graphql.adapter.CustomerProductAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DeselectProductOptionMutation(val cartId: String, val optionId: String) : Mutation<DeselectProductOptionMutation.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter receives this whole mutation and reads cartId and optionId from it; what it
        // writes has to line up with $cartId and $optionId in the document text.
        CartOptionAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so it reads the JSON object of the response into Data.
     */
    override fun adapter(): Adapter<Data> = CustomerProductAdapter.obj()

    /**
     * The root field is named "data" and typed as the schema's mutation type; its child selections
     * come from a separate singleton rather than being built here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(app.graphql2.SetOptionInChangeCartMutation.INSTANCE.getCustomerProductMutationFields())
        .build()

    override fun document(): String = Document.text()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeselectProductOptionMutation) return false
        if (cartId != other.cartId) return false
        if (optionId != other.optionId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cartId.hashCode()
        // Standard 31-multiplier combination: if cartId hashed to 1 and optionId to 2, the result
        // would be 31*1+2 = 33.
        result = 31 * result + optionId.hashCode()
        return result
    }

    /**
     * Fixed identifier that does not depend on cartId or optionId, so every instance returns the
     * same value.
     */
    override fun id(): String = "d151ff3fd614bbbca628ae8c6fd00b9a7f11b39c2dc3cb2c925f74c1b8706d70"

    override fun name(): String = "DeselectProductOption"

    override fun toString(): String = "DeselectProductOptionMutation(cartId=$cartId, optionId=$optionId)"

    companion object Document {
        /**
         * selectionState is hard-coded to DESELECT, so this operation can only deselect; only the
         * two IDs vary per call, and __typename is requested at each level to fill the classes'
         * __typename fields.
         */
        fun text(): String = "mutation DeselectProductOption(\$cartId: ID!, \$optionId: ID!) { customerProduct { __typename setOptionInChangeCart(input: { cartId: \$cartId optionId: \$optionId selectionState: DESELECT } ) { __typename messages } } }"
    }

    /**
     * setOptionInChangeCart is nullable, so a null result still builds a CustomerProduct and adds
     * 0 to its hash.
     */
    class CustomerProduct(val __typename: String, val setOptionInChangeCart: SetOptionInChangeCart?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomerProduct) return false
            if (__typename != other.__typename) return false
            if (setOptionInChangeCart != other.setOptionInChangeCart) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (setOptionInChangeCart?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "CustomerProduct(__typename=$__typename, setOptionInChangeCart=$setOptionInChangeCart)"
    }

    class Data(val customerProduct: CustomerProduct) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (customerProduct != other.customerProduct) return false

            return true
        }

        override fun hashCode(): Int = customerProduct.hashCode()

        override fun toString(): String = "Data(customerProduct=$customerProduct)"
    }

    /**
     * A null messages value differs from an empty list: equals treats them as unequal, and
     * hashCode adds 0 for null but 1 for emptyList(), whose List hash is 1.
     */
    class SetOptionInChangeCart(val __typename: String, val messages: List<String>?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetOptionInChangeCart) return false
            if (__typename != other.__typename) return false
            if (messages != other.messages) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (messages?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "SetOptionInChangeCart(__typename=$__typename, messages=$messages)"
    }
}
