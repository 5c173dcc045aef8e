/*
 * Defines a GraphQL mutation that marks one option as selected in a change cart and returns the
 * updated cart with its option groups. CartOptionInputAdapter writes cartId and optionId as
 * variables. The selection state is fixed to SELECT inside the document, so this class can only
 * select. CustomerProductAdapter2 reads the reply into Data down to each option's ProductOption,
 * and rootField supplies the compiled selections.
 */
package app.graphql

import app.api.model.MutationType
import app.graphql.adapter.CartOptionInputAdapter
import app.graphql.adapter.CustomerProductAdapter2
import app.product.ProductOption
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SelectProductOptionMutation(
    val cartId: String,
    val optionId: String
) : Mutation<SelectProductOptionMutation.Data> {

    data class Data(
        val customerProduct: CustomerProduct
    ) : Mutation.Data

    data class CustomerProduct(
        val __typename: String,
        val setOptionInChangeCart: SetOptionInChangeCart?
    )

    /**
     * messages is a nullable list of strings returned beside the cart. Once setOptionInChangeCart
     * is present, cart is non-null.
     */
    data class SetOptionInChangeCart(
        val __typename: String,
        val messages: List<String>?,
        val cart: Cart,
    )

    data class Cart(
        val __typename: String,
        val optionsChangeId: String,
        val groups: List<Group>
    )

    data class Group(
        val __typename: String,
        val label: String?,
        val options: List<Option>?
    )

    /**
     * customerProductOption carries the fields of the customerProductOption fragment, namely id,
     * selection flags, labels, pricing, dates and URLs, as the app's ProductOption type.
     */
    data class Option(
        val __typename: String,
        val customerProductOption: ProductOption
    )

    override fun id(): String = "cb7794f2017f535b6623ebbe8949bff10a9d003324658e6ee76e2d3eeee7e6d4"

    override fun document(): String = Companion.document()

    override fun name(): String = "SelectProductOption"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CartOptionInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CustomerProductAdapter2.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(app.graphql2.SetProductOptionMutation.INSTANCE.getRootSelections()).build()

    companion object {
        // The input object is built inline from the two variables plus the literal SELECT. The
        // fragment follows the operation in the same string, so the document is complete on its
        // own.
        fun document(): String = "mutation SelectProductOption(\$cartId: ID!, \$optionId: ID!) { customerProduct { __typename setOptionInChangeCart(input: { cartId: \$cartId optionId: \$optionId selectionState: SELECT } ) { __typename messages cart { __typename optionsChangeId groups { __typename label options { __typename ...customerProductOption } } } } } }  fragment customerProductOption on CustomerProductOption { __typename id isSelected isSelectable label additionalInfo isValid marketingName pricing { __typename nonRecurringPrice recurringPrice recurringPeriod } startDate endDate runtime firstDeactivationDate productFlyerURL productImageURL }"
    }
}
