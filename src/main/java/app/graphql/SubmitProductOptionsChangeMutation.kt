/*
 * Defines a GraphQL mutation that submits a product options change for one cart and reads back
 * whether it succeeded. The instance holds the cart ID, which serializeVariables writes through
 * CartIdInputAdapter. document() gives the mutation text, adapter() parses the reply into Data,
 * CustomerProduct and SubmitOptionChange, and rootField takes its selections from
 * SubmitOptionChangeMutation.
 */
package app.graphql

import app.api.model.MutationType
import app.graphql.adapter.CartIdInputAdapter
import app.graphql.adapter.CustomerProductAdapter6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SubmitProductOptionsChangeMutation(
  val cartId: String
) : Mutation<SubmitProductOptionsChangeMutation.Data> {
  data class Data(
    val customerProduct: CustomerProduct
  ) : Mutation.Data

  data class CustomerProduct(
    val __typename: String,
    val submitOptionChange: SubmitOptionChange?
  )

  /**
   * Both ok and submitOptionChange are nullable, so a caller can get true, false or null.
   */
  data class SubmitOptionChange(
    val __typename: String,
    val ok: Boolean?
  )

  override fun id(): String {
    return "63c5f05c4271e99dcfc25f3f3d8be7ac468554dd15287a2bd7501c2c412bd363"
  }

  override fun name(): String {
    return "SubmitProductOptionsChange"
  }

  override fun document(): String = Companion.document()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CartIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CustomerProductAdapter6.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      MutationType.type).selections(app.graphql2.SubmitOptionChangeMutation.INSTANCE.getSelections()).build()

  companion object {
    // cartId goes inside an inline input object rather than as the whole input, and $${"cartId"}
    // expands to $cartId.
    fun document(): String =
        "mutation SubmitProductOptionsChange($${"cartId"}: ID!) { customerProduct { __typename submitOptionChange(input: { cartId: $${"cartId"} } ) { __typename ok } } }"
  }
}
