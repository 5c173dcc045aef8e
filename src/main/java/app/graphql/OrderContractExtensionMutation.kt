/*
 * Apollo operation object. document and name supply the mutation text, and id gives the identifier
 * used when operations are sent by id. serializeVariables writes extensionProductId, and adapter
 * parses the response into the nested Data classes. An order id is present only when both
 * orderExtension and order are non-null.
 */
package app.graphql

import app.api.model.MutationType
import app.graphql.adapter.CustomerProductAdapter3
import app.graphql.adapter.ExtensionProductIdInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Apollo mutation that orders the contract extension chosen before (the last step of the EECC
 * flow); the result carries the id of the created order, or no order.
 */
data class OrderContractExtensionMutation(val extensionProductId: String) :
        Mutation<OrderContractExtensionMutation.Data> {
    override fun adapter(): Adapter<Data> = CustomerProductAdapter3.obj()

    override fun document(): String = OPERATION_TEXT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The input adapter receives the whole mutation and writes its variables, which must match
        // the $extensionProductId declared in OPERATION_TEXT.
        ExtensionProductIdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The selections are taken from CustomerProductOrderExtensionQuery. Apollo walks this root
     * field when it normalizes the response into its cache, so the selections have to describe the
     * same fields as OPERATION_TEXT.
     */
    override fun rootField(): CompiledField = CompiledField
            .Builder("data", MutationType.type)
            .selections(app.graphql2.CustomerProductOrderExtensionQuery.INSTANCE.getSelections())
            .build()

    data class Data(val customerProduct: CustomerProduct) : Mutation.Data

    data class CustomerProduct(val __typename: String, val orderExtension: OrderExtension?)

    data class OrderExtension(val __typename: String, val order: Order?)

    data class Order(val __typename: String, val id: String)

    companion object {
        /**
         * sha256 of OPERATION_TEXT, like the ids of the other operations.
         */
        const val OPERATION_ID: String = "2e17a56ced1ade9feef7d291d9b3659e2242c19f19833d69e3e67c1c60c4a25e"

        /**
         * The backslash escapes Kotlin's string template, so the text holds a literal
         * $extensionProductId as GraphQL expects.
         */
        const val OPERATION_TEXT: String =
                "mutation orderContractExtension(\$extensionProductId: ID!) { customerProduct { __typename orderExtension(extensionProductId: \$extensionProductId) { __typename order { __typename id } } } }"

        /**
         * Must equal the operation name inside OPERATION_TEXT.
         */
        const val OPERATION_NAME: String = "orderContractExtension"
    }
}
