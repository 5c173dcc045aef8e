package app.graphql.adapter

import app.graphql.SetBillingEmailMutation

/**
 * Mutation result holding only the required "customer" object.
 */
object CustomerDataAdapter2 : h1.b_2<SetBillingEmailMutation.SetBillingEmailData> {
  private val RESPONSE_NAMES = listOf("customer")

  override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): SetBillingEmailMutation.SetBillingEmailData {
    var customer: SetBillingEmailMutation.SetBillingEmailCustomer? = null
    while (true) {
      when (reader.O0(RESPONSE_NAMES)) {
        0 -> customer = h1.d_2.d(SetBillingEmailAdapter, false).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without "customer" throws on the !! instead of returning empty data.
    return SetBillingEmailMutation.SetBillingEmailData(
        customer = customer!!
    )
  }

  override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: SetBillingEmailMutation.SetBillingEmailData) {
    writer.d1("customer")
    h1.d_2.d(SetBillingEmailAdapter, false).a(writer, customScalarAdapters, value.customer)
  }
}
