package app.graphql.adapter

import app.graphql.GetBillingAccountPaymentMethodsQuery

/**
 * Payment method summary where id and validFor are optional.
 */
object IdValidForAdapter : h1.b_2<GetBillingAccountPaymentMethodsQuery.PaymentMethodSummary> {
  private val RESPONSE_NAMES = listOf("__typename", "id", "validFor")

  override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): GetBillingAccountPaymentMethodsQuery.PaymentMethodSummary {
    var typename: String? = null
    var id: String? = null
    var validFor: GetBillingAccountPaymentMethodsQuery.SummaryValidFor? = null
    while (true) {
      when (reader.O0(RESPONSE_NAMES)) {
        0 -> typename = h1.d_2.a.b(reader, customScalarAdapters)
        // id is read with the nullable i adapter, so a null id passes through.
        1 -> id = h1.d_2.i.b(reader, customScalarAdapters)
        2 -> validFor = h1.d_2.b(h1.d_2.d(PeriodAdapter3, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only a missing typename throws here.
    return GetBillingAccountPaymentMethodsQuery.PaymentMethodSummary(
        typename = typename!!,
        id = id,
        validFor = validFor
    )
  }

  override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: GetBillingAccountPaymentMethodsQuery.PaymentMethodSummary) {
    writer.d1("__typename")
    h1.d_2.a.a(writer, customScalarAdapters, value.typename)
    writer.d1("id")
    h1.d_2.i.a(writer, customScalarAdapters, value.id)
    writer.d1("validFor")
    h1.d_2.b(h1.d_2.d(PeriodAdapter3, false)).a(writer, customScalarAdapters, value.validFor)
  }
}
