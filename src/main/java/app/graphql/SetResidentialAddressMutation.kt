/*
 * Wraps the SetResidentialAddress GraphQL mutation, which sends a whole SetResidentialAddressInput
 * object and reads back an ok flag under customer.setResidentialAddress.
 * SetResidentialAddressInputAdapter writes that object as the only variable.
 * CustomerWrapperAdapter parses the reply into Data, and rootField builds its selections from
 * app.graphql2.SetResidentialAddressMutation.
 */
package app.graphql

import app.api.model.MutationType
import app.api.model.SetResidentialAddressInput
import app.graphql.adapter.CustomerWrapperAdapter
import app.graphql.adapter.SetResidentialAddressInputAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SetResidentialAddressMutation(
    val setResidentialAddressInput: SetResidentialAddressInput
) : Mutation<SetResidentialAddressMutation.Data> {
    override fun adapter() = CustomerWrapperAdapter.obj()

    override fun document() = OperationDocument.document()

    override fun id() = "24e865aed79e4e1c2df70dc91fbcd64ec410f8f0bc15730bd097cf049ab4e623"

    /**
     * Capitalised to match the operation name inside document(), unlike the lower-case names of
     * the query and the other mutation.
     */
    override fun name() = "SetResidentialAddress"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SetResidentialAddressInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object OperationDocument {
        fun document() =
            "mutation SetResidentialAddress(\$setResidentialAddressInput: SetResidentialAddressInput!) { customer { __typename setResidentialAddress(input: \$setResidentialAddressInput) { __typename ok } } }"
    }

    data class Data(val customer: Customer) : Mutation.Data

    /**
     * setResidentialAddress may be null, so callers read ok only after a null check.
     */
    data class Customer(val __typename: String, val setResidentialAddress: SetResidentialAddress?)

    data class SetResidentialAddress(val __typename: String, val ok: Boolean)

    override fun rootField(): CompiledField = CompiledField
        .Builder("data", MutationType.type)
        .selections(app.graphql2.SetResidentialAddressMutation.INSTANCE.getSelections())
        .build()
}
