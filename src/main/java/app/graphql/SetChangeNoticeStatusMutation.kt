/*
 * Carries the setChangeNoticeStatus mutation, which sets a change notice status on an extension
 * product and returns an ok flag under customerProduct. The two constructor properties are the
 * variables, and an input adapter writes them in serializeVariables. adapter() turns the reply
 * into Data, and rootField() gives the compiled selections taken from app.graphql2.
 */
package app.graphql

import app.graphql.adapter.CustomerProductAdapter8
import app.graphql.adapter.ExtensionStatusInputAdapter
import app.api.model.ChangeNoticeStatusInput
import app.api.model.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SetChangeNoticeStatusMutation(
  val extensionProductId: String,
  val status: ChangeNoticeStatusInput
) :
    Mutation<SetChangeNoticeStatusMutation.Data> {
  data class Data(
    val customerProduct: CustomerProduct
  ) : Mutation.Data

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

  override fun document(): String = SetChangeNoticeStatusDocument.document()

  override fun name(): String = "setChangeNoticeStatus"

  override fun id(): String = "c1d67621a30dcf1772914f43b4ebc6114e5c84f7a075dc54f2a03428fd95d440"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    ExtensionStatusInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CustomerProductAdapter8.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type)
          .selections(app.graphql2.SetChangeNoticeStatusMutation.INSTANCE.getCustomerProductMutationFields())
          .build()
}
