package app.graphql

import app.graphql.adapter.CustomerProductAdapter8
import app.graphql.adapter.ExtensionStatusInputAdapter
import app.graphql.selections.SetChangeNoticeStatusMutationSelections
import app.api.model.ExtensionStatusInput
import app.api.model.MutationType

data class SetChangeNoticeStatusMutation(
  val extensionProductId: String,
  val status: ExtensionStatusInput
) :
    h1.i0_2<SetChangeNoticeStatusMutation.Data> {
  data class Data(
    val customerProduct: CustomerProduct
  ) : h1.i0_2.a_2

  data class CustomerProduct(
    val __typename: String,
    val setChangeNoticeStatus: SetChangeNoticeStatus?
  )

  data class SetChangeNoticeStatus(
    val __typename: String,
    val ok: Boolean
  )

  companion object SetChangeNoticeStatusDocument {
    fun document(): String {
      return "mutation setChangeNoticeStatus(" +
          "\$extensionProductId: ID!, \$status: ChangeNoticeStatusInput!" +
          ") {" +
          " customerProduct {" +
          " __typename setChangeNoticeStatus(" +
          "id: \$extensionProductId, status: \$status" +
          ") {" +
          " __typename ok" +
          " }" +
          " }" +
          " }"
    }
  }

  override fun d(): String = SetChangeNoticeStatusDocument.document()

  override fun name(): String = "setChangeNoticeStatus"

  /**
   * Tied to the exact document text above.
   */
  override fun id(): String = "c1d67621a30dcf1772914f43b4ebc6114e5c84f7a075dc54f2a03428fd95d440"

  override fun a(
    writer: l1.g_2,
    customScalarAdapters: h1.w_2
  ) {
    // Writes both variables; status must be non-null for ChangeNoticeStatusInput!.
    ExtensionStatusInputAdapter.write(writer, customScalarAdapters, this)
  }

  override fun b(): h1.b_2<Data> =
      h1.d_2.d(CustomerProductAdapter8, false)

  override fun c(): h1.n_2 =
      h1.n_2.a_2("data", MutationType.type)
          .d(SetChangeNoticeStatusMutationSelections.root)
          .b()
}
