/*
 * Wraps one GraphQL mutation that takes a customer product ID and reads back an ok flag from
 * customerProduct.setMnpExportPermission. CustomerProductInputAdapter writes the single
 * constructor field as the customerProductId variable. CustomerProductWrapperAdapter2 parses the
 * reply into Data. rootField supplies the compiled selections taken from
 * app.graphql2.SetMnpExportPermissionMutation.
 */
package app.graphql

import app.api.model.MutationType
import app.graphql.adapter.CustomerProductInputAdapter
import app.graphql.adapter.CustomerProductWrapperAdapter2
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SetMnpExportPermissionMutation(val customerProductId: String) :
        Mutation<SetMnpExportPermissionMutation.Data> {
    override fun adapter() =
            CustomerProductWrapperAdapter2.obj()

    override fun document() = OperationDocument.document()

    override fun id() = "c9ef6e016718bf40583e9903617ea415f5144edc69f697cf67650d9fe396db70"

    /**
     * Equals the operation name written inside document().
     */
    override fun name() = "setMnpExportPermission"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CustomerProductInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object OperationDocument {
        fun document() =
                "mutation setMnpExportPermission(\$customerProductId: ID!) { customerProduct { __typename setMnpExportPermission(customerProductId: \$customerProductId) { __typename ok } } }"
    }

    data class Data(val customerProduct: CustomerProduct) : Mutation.Data

    /**
     * setMnpExportPermission may be null while customerProduct may not. Once it is present, ok is
     * a non-null Boolean.
     */
    data class CustomerProduct(val __typename: String, val setMnpExportPermission: SetMnpExportPermission?)

    data class SetMnpExportPermission(val __typename: String, val ok: Boolean)

    override fun rootField(): CompiledField = CompiledField
            .Builder("data", MutationType.type)
            .selections(app.graphql2.SetMnpExportPermissionMutation.INSTANCE.getSelections())
            .build()
}
