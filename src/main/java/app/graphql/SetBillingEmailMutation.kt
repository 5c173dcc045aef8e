package app.graphql

import app.graphql.adapter.BillingAccountInputAdapter
import app.graphql.adapter.CustomerDataAdapter2
import app.graphql.selections.SetBillingEmailMutationSelections
import app.api.model.MutationType
import java.util.Date

data class SetBillingEmailMutation(
  val billingAccountId: String,
  val email: String,
  val startDate: Date
) :
    h1.i0_2<SetBillingEmailMutation.Data> {
  data class Data(
    val customer: Customer
  ) : h1.i0_2.a_2

  data class Customer(
    val __typename: String,
    val setBillingEmail: SetBillingEmail?
  )

  /**
   * ok is non-null here, but setBillingEmail itself may be null in Customer.
   */
  data class SetBillingEmail(
    val __typename: String,
    val ok: Boolean
  )

  companion object SetBillingEmailDocument {
    fun document(): String {
      // Changing this text without also updating id() breaks the link between the two.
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

  override fun d(): String = SetBillingEmailDocument.document()

  override fun name(): String = "SetBillingEmail"

  override fun id(): String = "70443a924afe84ac35a9f733ab7a1ec75215c651a4eea824d066b8a5ba2ddba9"

  override fun a(
    writer: l1.g_2,
    customScalarAdapters: h1.w_2
  ) {
    // Writes this instance's three fields as the operation variables; each must be non-null to
    // satisfy the ID!, String! and DateTime! declarations.
    BillingAccountInputAdapter.write(writer, customScalarAdapters, this)
  }

  /**
   * Parses the response "data" object into Data through CustomerDataAdapter2.
   */
  override fun b(): h1.b_2<Data> =
      h1.d_2.d(CustomerDataAdapter2, false)

  override fun c(): h1.n_2 = h1.n_2.a_2("data", MutationType.type)
      .d(SetBillingEmailMutationSelections.root)
      .b()
}
