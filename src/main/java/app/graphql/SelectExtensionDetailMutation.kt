/*
 * Wraps a GraphQL mutation that chooses a detail group and product offering for an extension
 * product, and returns the id of the resulting selection. The three constructor values become ID!
 * variables, which ExtensionProductOutputAdapter writes in serializeVariables.
 * CustomerProductSelectionAdapter parses the reply into Data, and rootField provides the compiled
 * selections.
 */
package app.graphql

import app.api.model.MutationType
import app.graphql.adapter.CustomerProductSelectionAdapter
import app.graphql.adapter.ExtensionProductOutputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SelectExtensionDetailMutation(
    val extensionProduct: String,
    val detailGroupId: String,
    val productOfferingId: String
) : Mutation<SelectExtensionDetailMutation.Data> {

    /**
     * customerProduct is non-null, but selectExtensionDetail may be null, so a reply without a
     * selection still parses.
     */
    data class Data(
        val customerProduct: CustomerProduct,
    ) : Mutation.Data

    data class CustomerProduct(
        val __typename: String,
        val selectExtensionDetail: SelectExtensionDetail?
    )

    data class SelectExtensionDetail(
        val __typename: String,
        val id: String
    )

    override fun id(): String = "0eb95de5cd5442cfa5584822329d998c7e356333770991eff4e7cadf147a63fb"

    override fun document(): String = Companion.document()

    override fun name(): String = "selectExtensionDetail"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ExtensionProductOutputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CustomerProductSelectionAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(app.graphql2.SelectExtensionDetailQuery.INSTANCE.getRootSelections()).build()

    companion object {
        // The property extensionProduct is sent as the extensionProductId argument, so the
        // variable name and the field argument name differ. The argument order here also differs
        // from the constructor's.
        fun document(): String = "mutation selectExtensionDetail(\$extensionProduct: ID!, \$detailGroupId: ID!, \$productOfferingId: ID!) { customerProduct { __typename selectExtensionDetail(detailGroupId: \$detailGroupId, extensionProductId: \$extensionProduct, productOfferingId: \$productOfferingId) { __typename id } } }"
    }
}
