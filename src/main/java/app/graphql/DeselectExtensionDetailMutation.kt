/*
 * Wraps the deselectExtensionDetail mutation, which takes three ID variables and returns the id of
 * the affected detail under customerProduct. The constructor properties are the variables, and
 * because this is a data class, two instances with the same three values are equal. An input
 * adapter writes the variables, adapter() decodes the reply into Data, and rootField() supplies
 * the compiled selections.
 */
package app.graphql

import app.graphql.adapter.CustomerProductFieldAdapter
import app.graphql.adapter.ExtensionProductInputAdapter2
import app.api.model.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeselectExtensionDetailMutation(
  val extensionProduct: String,
  val detailGroupId: String,
  val productOfferingId: String
) :
    Mutation<DeselectExtensionDetailMutation.Data> {
  data class Data(
    val customerProduct: CustomerProduct
  ) : Mutation.Data

  data class CustomerProduct(
    val __typename: String,
    val deselectExtensionDetail: DeselectExtensionDetail?
  )

  data class DeselectExtensionDetail(
    val __typename: String,
    val id: String
  )

  companion object DeselectExtensionDetailDocument {
    fun document(): String {
      // Each \$ puts a literal $ into the GraphQL text instead of starting a Kotlin string
      // template.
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

  override fun document(): String = DeselectExtensionDetailDocument.document()

  override fun name(): String = "deselectExtensionDetail"

  override fun id(): String = "10dc8cb1fd14d20a2764058c192ed1789b2e4cf9604a2df29f14cadf5d59ebc5"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The names this adapter writes must match the three $-names declared in document(), because
    // all three are non-null ID! variables.
    ExtensionProductInputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CustomerProductFieldAdapter.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type)
          .selections(app.graphql2.DeselectExtensionDetailMutation.INSTANCE.getCustomerProductMutationFields())
          .build()
}
