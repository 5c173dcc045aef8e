/*
 * Defines a GraphQL mutation that selects a detail for an extension product of the customer
 * product and returns the resulting detail id and any change notice. The three constructor values
 * become ID! variables, written by ExtensionProductInputAdapter. The reply is decoded by
 * CustomerProductAdapter7 into the Data classes, which follow the selection set.
 */
package app.graphql

import app.api.model.MutationType
import app.graphql.adapter.CustomerProductAdapter7
import app.graphql.adapter.ExtensionProductInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SelectExtensionDetailEECCMutation(val extensionProduct: String, val detailGroupId: String, val productOfferingId: String) : Mutation<SelectExtensionDetailEECCMutation.Data> {
  override fun document(): String = DOCUMENT_DEFINITION

  override fun name(): String = "selectExtensionDetailEECC"

  override fun id(): String = "00dcbb1bbee726ea265c434ff911f2b2d37dce352ff22a6efded60496a6e2b04"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExtensionProductInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<SelectExtensionDetailEECCMutation.Data> = CustomerProductAdapter7.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name="data", type=MutationType.type).selections(app.graphql2.CustomerProductExtensionFields.INSTANCE.getFields()).build()

  companion object {
    val DOCUMENT_DEFINITION: String =
        "mutation selectExtensionDetailEECC(\$extensionProduct: ID!, \$detailGroupId: ID!, \$productOfferingId: ID!) { customerProduct { __typename selectExtensionDetail(detailGroupId: \$detailGroupId, extensionProductId: \$extensionProduct, productOfferingId: \$productOfferingId) { __typename id changeNotice { __typename id } } } }"
  }
  data class Data(
    val customerProduct: CustomerProduct
  ) : Mutation.Data

  data class CustomerProduct(
    val __typename: String,
    val selectExtensionDetail: SelectExtensionDetail?
  )

  data class SelectExtensionDetail(
    val __typename: String,
    val id: String,
    val changeNotice: ChangeNotice?
  )

  data class ChangeNotice(
    val __typename: String,
    val id: String
  )
}
