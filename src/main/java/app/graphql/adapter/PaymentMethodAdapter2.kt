package app.graphql.adapter

import app.api.model.PaymentType
import app.graphql.GetBillingAccountPaymentMethodsQuery
import app.graphql.adapter2.PaymentTypeAdapter
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Adapter for the credit-card payment method; this object has no __typename key.
 */
object PaymentMethodAdapter2 : b_2<Any?> {
    private val RESPONSE_NAMES = listOf("id", "validFor", "cardNo", "holder", "validUntil", "paymentType")
    /**
     * Every field is nullable, so any subset of keys, or none at all, yields an object.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): GetBillingAccountPaymentMethodsQuery.OnCreditCard {
        var id: String? = null
        var validFor: GetBillingAccountPaymentMethodsQuery.CreditCardValidFor? = null
        var cardNo: String? = null
        var holder: String? = null
        var validUntil: String? = null
        var paymentType: PaymentType? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                // id, cardNo, holder and validUntil all go through the nullable string adapter;
                // validUntil stays a string and is not parsed as a date.
                0 -> id = d_2.i.b(reader, customScalarAdapters) as String?
                1 -> validFor = d_2.b(d_2.d(DateRangeAdapter8)).b(reader, customScalarAdapters) as GetBillingAccountPaymentMethodsQuery.CreditCardValidFor?
                2 -> cardNo = d_2.i.b(reader, customScalarAdapters) as String?
                3 -> holder = d_2.i.b(reader, customScalarAdapters) as String?
                4 -> validUntil = d_2.i.b(reader, customScalarAdapters) as String?
                5 -> paymentType = d_2.b(PaymentTypeAdapter).b(reader, customScalarAdapters) as PaymentType?
                else -> break
            }
        }
        // No field is checked for null here, so an empty JSON object still produces an
        // OnCreditCard.
        return GetBillingAccountPaymentMethodsQuery.OnCreditCard(id = id, validFor = validFor, cardNo = cardNo, holder = holder, validUntil = validUntil, paymentType = paymentType)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        PaymentMethodAdapter2.writeValue(writer, customScalarAdapters, value as GetBillingAccountPaymentMethodsQuery.OnCreditCard)
    }

    fun writeValue(writer: g_2, customScalarAdapters: w_2, value: GetBillingAccountPaymentMethodsQuery.OnCreditCard) {
        writer.d1("id")
        d_2.i.a(writer, customScalarAdapters, value.id)
        writer.d1("validFor")
        // validFor is wrapped twice, once as a nested object and once as nullable, matching the
        // read side.
        d_2.b(d_2.d(DateRangeAdapter8)).a(writer, customScalarAdapters, value.validFor)
        writer.d1("cardNo")
        d_2.i.a(writer, customScalarAdapters, value.cardNo)
        writer.d1("holder")
        d_2.i.a(writer, customScalarAdapters, value.holder)
        writer.d1("validUntil")
        d_2.i.a(writer, customScalarAdapters, value.validUntil)
        writer.d1("paymentType")
        d_2.b(PaymentTypeAdapter).a(writer, customScalarAdapters, value.paymentType)
    }
}
