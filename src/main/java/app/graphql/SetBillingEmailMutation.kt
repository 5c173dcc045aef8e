/*
 * Builds the SetBillingEmail mutation, which sends a billing account id, an email and a start date
 * and gets back an ok flag under customer. The constructor properties become the variables. Apollo
 * calls serializeVariables to write them, adapter() to decode the reply into Data, and rootField()
 * for the compiled field tree.
 */
package app.graphql

import app.graphql.adapter.BillingAccountInputAdapter
import app.graphql.adapter.CustomerDataAdapter2
import app.api.model.MutationType
import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SetBillingEmailMutation(
  val billingAccountId: String,
  val email: String,
  val startDate: Date
) :
    Mutation<SetBillingEmailMutation.Data> {
  data class Data(
    val customer: Customer
  ) : Mutation.Data

  data class Customer(
    val __typename: String,
    val setBillingEmail: SetBillingEmail?
  )

  data class SetBillingEmail(
    val __typename: String,
    val ok: Boolean
  )

  companion object SetBillingEmailDocument {
    fun document(): String {
      return "mutation SetBillingEmail(" +
          "\$billingAccountId: ID!, \$email: String!, \$startDate: DateTime!" +
          ") {" +
          " customer {" +
          " __typename setBillingEmail(input: {" +
          " billingAccountId: \$billingAccountId email: \$email startDate: \$startDate" +
          " }" +
          " ) {" +
          " __typename ok" +
          " }" +
          " }" +
          " }"
    }
  }

  override fun document(): String = SetBillingEmailDocument.document()

  override fun name(): String = "SetBillingEmail"

  override fun id(): String = "70443a924afe84ac35a9f733ab7a1ec75215c651a4eea824d066b8a5ba2ddba9"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    BillingAccountInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CustomerDataAdapter2.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(app.graphql2.SetBillingEmailMutation.INSTANCE.getCustomerMutationFields())
      .build()
}
