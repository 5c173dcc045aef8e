package app.graphql

import app.api.model.MutationType
import app.graphql.adapter.CartIdInputAdapter
import app.graphql.adapter.CustomerProductAdapter6
import app.graphql2.SubmitOptionChangeMutation
import h1.b_2
import h1.d
import h1.i0_2
import h1.n_2
import h1.w_2
import l1.g_2

/**
 * The only variable, cartId, is sent nested inside an input object rather than as a direct
 * argument.
 */
data class SubmitProductOptionsChangeMutation(
  val cartId: String
) : i0_2<SubmitProductOptionsChangeMutation.Data> {
  data class Data(
    val customerProduct: CustomerProduct
  ) : i0_2.a_2

  data class CustomerProduct(
    val __typename: String,
    val submitOptionChange: SubmitOptionChange?
  )

  data class SubmitOptionChange(
    val __typename: String,
    val ok: Boolean?
  )

  override fun id(): String {
    /**
     * Fixed hash identifying this operation; it must be updated together with the document text.
     */
    return "63c5f05c4271e99dcfc25f3f3d8be7ac468554dd15287a2bd7501c2c412bd363"
  }

  override fun name(): String {
    return "SubmitProductOptionsChange"
  }

  override fun d(): String = document()

  override fun a(writer: g_2, customScalarAdapters: w_2) {
    CartIdInputAdapter.write(writer, customScalarAdapters, this)
  }

  override fun b(): b_2<Data> =
      CustomerProductAdapter6.d()

  override fun c(): n_2 = n_2.a_2("data",
      MutationType.type).d(SubmitOptionChangeMutation.selections).b()

  companion object {
    // $${"cartId"} produces the literal $cartId, matching the declared ID! variable.
    fun document(): String =
        "mutation SubmitProductOptionsChange($${"cartId"}: ID!) { customerProduct { __typename submitOptionChange(input: { cartId: $${"cartId"} } ) { __typename ok } } }"
  }
}
