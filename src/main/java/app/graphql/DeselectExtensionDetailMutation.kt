package app.graphql

import app.graphql.adapter.CustomerProductFieldAdapter
import app.graphql.adapter.ExtensionProductInputAdapter2
import app.graphql.selections.DeselectExtensionDetailMutationSelections
import app.api.model.MutationType

data class DeselectExtensionDetailMutation(
  val extensionProduct: String,
  val detailGroupId: String,
  val productOfferingId: String
) :
    h1.i0_2<DeselectExtensionDetailMutation.Data> {
  data class Data(
    val customerProduct: CustomerProduct
  ) : h1.i0_2.a_2

  data class CustomerProduct(
    val __typename: String,
    val deselectExtensionDetail: DeselectExtensionDetail?
  )

  /**
   * The returned id is the only field selected; a null deselectExtensionDetail leaves no id at
   * all.
   */
  data class DeselectExtensionDetail(
    val __typename: String,
    val id: String
  )

  companion object DeselectExtensionDetailDocument {
    fun document(): String {
      return "mutation deselectExtensionDetail(" +
          "\$extensionProduct: ID!, \$detailGroupId: ID!, \$productOfferingId: ID!" +
          ") {" +
          " customerProduct {" +
          " __typename deselectExtensionDetail(" +
          "detailGroupId: \$detailGroupId, extensionProductId: \$extensionProduct," +
          " productOfferingId: \$productOfferingId" +
          ") {" +
          " __typename id" +
          " }" +
          " }" +
          " }"
    }
  }

  override fun d(): String = DeselectExtensionDetailDocument.document()

  /**
   * Lower-camel name must match the operation name inside document() exactly.
   */
  override fun name(): String = "deselectExtensionDetail"

  /**
   * Tied to the exact document text above.
   */
  override fun id(): String = "10dc8cb1fd14d20a2764058c192ed1789b2e4cf9604a2df29f14cadf5d59ebc5"

  override fun a(
    writer: l1.g_2,
    customScalarAdapters: h1.w_2
  ) {
    // All three values are declared ID! in the document, so an empty string is still sent rather
    // than dropped.
    ExtensionProductInputAdapter2.write(writer, customScalarAdapters, this)
  }

  override fun b(): h1.b_2<Data> =
      h1.d_2.d(CustomerProductFieldAdapter, false)

  override fun c(): h1.n_2 =
      h1.n_2.a_2("data", MutationType.type)
          .d(DeselectExtensionDetailMutationSelections.root)
          .b()
}
