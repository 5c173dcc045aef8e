/*
 * Defines a GraphQL mutation for the Apollo Kotlin runtime that starts an extension for one
 * customer product and reads back the offerings available for it. The client writes the single
 * variable through serializeVariables, then sends the text from document() along with id() and
 * name(). It parses the reply with adapter() into the nested classes, from Data down to each
 * offering's terms, characteristics and prices. Many fields are nullable, so callers check
 * initExtension, detailGroup and availableOfferings before reaching nodes.
 */
package app.graphql

import app.api.model.DurationUnit
import app.api.model.MutationType
import app.graphql.adapter.CustomerProductAdapter4
import app.graphql.adapter.CustomerProductIdInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

data class InitExtensionMutation(
    val customerProductId: String
) : Mutation<InitExtensionMutation.Data> {

    companion object QueryDocument {
        /**
         * categoryId is fixed inline as "Tarif", so customerProductId is the only value a caller
         * supplies. The escaped dollar signs stop Kotlin from reading them as string templates.
         * Any change to this selection must be matched in the data classes and the response
         * adapter.
         */
        fun document(): String = "mutation initExtension(\$customerProductId: ID!) { customerProduct { __typename initExtension(input: { categoryId: \"Tarif\" customerProductId: \$customerProductId } ) { __typename id detailGroup { __typename id availableOfferings { __typename nodes { __typename id offering { __typename id name description attachments { __typename type url } marketingTexts { __typename value } runtimeInformation { __typename startDate runtimeStartDate } terms { __typename name duration { __typename amount units } description } characteristics { __typename name value unitOfMeasure } pricingDetails { __typename name taxIncludedAmount } } pricingDetails { __typename name taxIncludedAmount } } } } } } }"
    }

    /**
     * Fixed identifier returned next to name(); it does not change when document() is edited.
     */
    override fun id(): String = "3278dda9583e412445c2a86025a08cf83fbe0686d83358c4888993ae3420a855"

    override fun name(): String = "initExtension"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole mutation, so the adapter takes customerProductId from it to write the
        // variables.
        CustomerProductIdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps CustomerProductAdapter4 so it reads the response's data object into Data.
     */
    override fun adapter(): Adapter<Data> = CustomerProductAdapter4.obj()

    /**
     * Builds the root field named data on the mutation type, taking its selections from the shared
     * CustomerProductQuery instance.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(app.graphql2.CustomerProductQuery.INSTANCE.getSelections())
            .build()

    override fun document(): String = QueryDocument.document()

    data class Data(
        val customerProduct: CustomerProduct
    ) : Mutation.Data

    data class CustomerProduct(
        val __typename: String,
        val initExtension: InitExtension?
    )

    data class InitExtension(
        val __typename: String,
        val id: String,
        val detailGroup: DetailGroup?
    )

    data class DetailGroup(
        val __typename: String,
        val id: String,
        val availableOfferings: AvailableOfferings?
    )

    /**
     * The list itself is never null, but its entries may be, so each node needs a null check.
     */
    data class AvailableOfferings(
        val __typename: String,
        val nodes: List<Node?>
    )

    data class Node(
        val __typename: String,
        val id: String,
        val offering: Offering,
        val pricingDetails: List<PricingDetail1>?
    )

    /**
     * These are the prices selected inside offering. Node holds a second, separately selected list
     * of the same shape, typed as PricingDetail1.
     */
    data class Offering(
        val __typename: String,
        val id: String,
        val name: String,
        val description: String?,
        val attachments: List<Attachment>?,
        val marketingTexts: List<MarketingText>?,
        val runtimeInformation: RuntimeInformation?,
        val terms: List<Term>?,
        val characteristics: List<Characteristic>?,
        val pricingDetails: List<PricingDetail>?,
    )

    data class Attachment(
        val __typename: String,
        val type: String,
        val url: String,
    )

    data class MarketingText(
        val __typename: String,
        val value: String?,
    )

    data class RuntimeInformation(
        val __typename: String,
        val startDate: Date?,
        val runtimeStartDate: Date?,
    )

    data class Term(
        val __typename: String,
        val name: String,
        val duration: Duration?,
        val description: String?,
    )

    /**
     * amount and units are always present together, although a Term's duration as a whole may be
     * null.
     */
    data class Duration(
        val __typename: String,
        val amount: Int,
        val units: DurationUnit,
    )

    data class Characteristic(
        val __typename: String,
        val name: String,
        val value: String?,
        val unitOfMeasure: String?,
    )

    data class PricingDetail(
        val __typename: String,
        val name: String,
        val taxIncludedAmount: String?,
    )

    data class PricingDetail1(
        val __typename: String,
        val name: String,
        val taxIncludedAmount: String?,
    )
}
