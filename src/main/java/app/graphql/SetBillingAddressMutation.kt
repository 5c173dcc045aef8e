/*
 * Defines the GraphQL mutation that updates a customer's billing address. The whole address goes
 * in one input-object variable written by SetBillingAddressInputAdapter, and the reply is read
 * through CustomerAdapter5 into Data, Customer and SetBillingAddress.
 */
package app.graphql

import app.api.model.MutationType
import app.api.model.SetBillingAddressInput
import app.graphql.adapter.CustomerAdapter5
import app.graphql.adapter.SetBillingAddressInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The document declares $setBillingAddressInput as non-null, so the constructor takes the input
 * object directly, not wrapped in Optional.
 */
data class SetBillingAddressMutation(
  val setBillingAddressInput: SetBillingAddressInput,
) : Mutation<SetBillingAddressMutation.Data> {
  override fun document(): String = DOCUMENT

  override fun id(): String = "4235a71adee03af225d863778f6c7c9341b3e7a56303495390229c2a6357b142"

  override fun name(): String = "SetBillingAddress"

  override fun adapter(): Adapter<Data> = CustomerAdapter5.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      MutationType.type).selections(app.graphql2.SetBillingAddressMutation.INSTANCE.getCustomerMutationFields()).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SetBillingAddressInputAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val customer: Customer,
  ) : Mutation.Data

  data class Customer(
    val __typename: String,
    val setBillingAddress: SetBillingAddress?,
  )

  /**
   * The server reports only an ok flag, and setBillingAddress itself may be null, so callers must
   * check both before treating the address as updated.
   */
  data class SetBillingAddress(
    val __typename: String,
    val ok: Boolean,
  )

  companion object {
    val DOCUMENT: String
      get() = "mutation SetBillingAddress(\$setBillingAddressInput: SetBillingAddressInput!) { customer { __typename setBillingAddress(input: \$setBillingAddressInput) { __typename ok } } }"
  }
}
