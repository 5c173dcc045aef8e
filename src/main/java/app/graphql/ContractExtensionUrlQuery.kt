/*
 * Describes a GraphQL query that reads the current user's customer products and, for each product,
 * the URL of a selfcare portal landing page under its extension info. The nested data classes
 * mirror the selection set in the document string level by level. The Apollo runtime drives the
 * calls: serializeVariables writes customerFilter through CustomerFilterAdapter, MeDataAdapter
 * reads the reply into Data, and rootField supplies the compiled selections.
 */
package app.graphql

import app.api.model.QueryType
import app.graphql.adapter.CustomerFilterAdapter
import app.graphql.adapter.MeDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ContractExtensionUrlQuery (
    val customerFilter: String
) : Query<ContractExtensionUrlQuery.Data> {

    /**
     * me, customerProducts, extensionInfo, selfcarePortalLandingPage and url are all nullable, so
     * callers must handle each one being absent; onCustomer is the only non-null nested object.
     */
    data class Data(
        val me: Me?
    ) : Query.Data

    data class Me(
        val __typename: String,
        val onCustomer: OnCustomer
    )

    data class OnCustomer(
        val customerProducts: List<CustomerProduct>?
    )

    data class CustomerProduct(
        val __typename: String,
        val id: String,
        val extensionInfo: ExtensionInfo?
    )

    data class ExtensionInfo(
        val __typename: String,
        val selfcarePortalLandingPage: SelfcarePortalLandingPage?
    )

    data class SelfcarePortalLandingPage(
        val __typename: String,
        val url: String?
    )

    override fun id(): String = "ed923bdea59be2a8b2909c67313e91346faefd9617efd3ca3e7b4a62233dcbb1"

    override fun name(): String = "contractExtensionUrl"

    override fun document(): String = Companion.document()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CustomerFilterAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = MeDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(app.graphql2.CustomerProductsQuery.INSTANCE.getRootSelections()).build()

    companion object {
        // customerFilter is bound to the required String! variable and passed as the
        // acceptedCustomerFilter argument of me; each __typename requested here matches a
        // __typename property above.
        fun document(): String = "query contractExtensionUrl(\$customerFilter: String!) { me(acceptedCustomerFilter: \$customerFilter) { __typename ... on Customer { customerProducts { __typename id extensionInfo { __typename selfcarePortalLandingPage { __typename url } } } } } }"
    }
}
