/*
 * Describes one GraphQL mutation for Apollo: given a customer product id, it asks the server to
 * start an option-change cart and return its option groups, with each option's selection state,
 * pricing and dates. Apollo takes the text from document() and the variables written by
 * serializeVariables, sends them, and reads the reply through adapter() into the nested Data,
 * CustomerProduct, InitOptionChangeCart, Group, Option and Pricing classes. rootField() supplies
 * the compiled selection tree for Apollo's normalized cache. The id is the only per-instance
 * state.
 */
package app.graphql

import app.api.model.CustomerProductPricingRecurringPeriod
import app.api.model.MutationType
import app.graphql.adapter.CustomerProductWrapperAdapter3
import app.graphql.adapter.IdInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

data class BookableProductOptionsMutation(val id: String) : Mutation<BookableProductOptionsMutation.Data> {
    companion object {
        /**
         * A getter that returns the same literal on each access; the \$ escapes keep Kotlin from
         * interpolating, so the server receives $id. The group filter is fixed to DATA in the text
         * rather than passed as a variable.
         */
        val querytext: String
            get() =
                "mutation BookableProductOptions(\$id: ID!) { customerProduct { __typename initOptionChangeCart(input: { customerProductId: \$id filteredByOptionGroups: [DATA] } ) { __typename optionsChangeId groups { __typename label options { __typename id isSelected isSelectable label additionalInfo isValid marketingName pricing { __typename nonRecurringPrice recurringPrice recurringPeriod } startDate endDate runtime firstDeactivationDate productFlyerURL productImageURL } } } } }"
    }

    /**
     * Apollo can send this fixed value to identify the operation in place of the full text, so it
     * has to stay paired with querytext.
     */
    override fun id(): String = "26d74603050b1435ea5841b1ca7890fbc8f2b6fabac4db8ba78ef087b71d94f9"

    /**
     * Matches the operation name written inside querytext.
     */
    override fun name(): String = "BookableProductOptions"

    override fun document(): String = querytext

    /**
     * The selections come from CustomerProductOptionsQuery in another package, not from querytext,
     * so the cached fields are only those that class lists.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(app.graphql2.CustomerProductOptionsQuery.INSTANCE.getSelections())
            .build()

    override fun adapter(): Adapter<Data> = CustomerProductWrapperAdapter3.obj()

    /**
     * Hands this whole instance to IdInputAdapter; the text declares one required variable, $id,
     * so the written JSON needs that key with a non-null value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        IdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(val customerProduct: BookableProductOptionsMutation.CustomerProduct) : Mutation.Data

    /**
     * initOptionChangeCart is nullable, so a reply without a cart still parses, and callers must
     * check it before reading groups.
     */
    data class CustomerProduct(
        val __typename: String,
        val initOptionChangeCart: BookableProductOptionsMutation.InitOptionChangeCart?,
    )

    data class InitOptionChangeCart(
        val __typename: String,
        val optionsChangeId: String,
        val groups: List<BookableProductOptionsMutation.Group>,
    )

    data class Group(
        val __typename: String,
        val label: String?,
        val options: List<BookableProductOptionsMutation.Option>?,
    )

    /**
     * Properties follow the order of the options selection in querytext, and every field except
     * __typename and id may be null. The Date fields depend on the adapters to produce
     * java.util.Date values.
     */
    data class Option(
        val __typename: String,
        val id: String,
        val isSelected: Boolean?,
        val isSelectable: Boolean?,
        val label: String?,
        val additionalInfo: String?,
        val isValid: Boolean?,
        val marketingName: String?,
        val pricing: BookableProductOptionsMutation.Pricing?,
        val startDate: Date?,
        val endDate: Date?,
        val runtime: Int?,
        val firstDeactivationDate: Date?,
        val productFlyerURL: String?,
        val productImageURL: String?,
    )

    /**
     * Prices arrive as strings and are kept unparsed; the recurring period maps to
     * CustomerProductPricingRecurringPeriod.
     */
    data class Pricing(
        val __typename: String,
        val nonRecurringPrice: String?,
        val recurringPrice: String?,
        val recurringPeriod: CustomerProductPricingRecurringPeriod?,
    )
}
