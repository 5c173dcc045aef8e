/*
 * Reads and writes the credit card variant of a billing account payment method. Unlike the
 * adapters above, it selects no __typename, and every field is nullable. As a result fromJson
 * never throws for a missing key and builds OnCreditCard from whatever subset of the six fields
 * was present. validFor is a nested object handled by DateRangeAdapter8, and paymentType is an
 * enum handled by PaymentTypeAdapter; both are wrapped as nullable.
 */
package app.graphql.adapter

import app.api.model.PaymentType
import app.graphql.GetBillingAccountPaymentMethodsQuery
import app.graphql.adapter2.PaymentTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PaymentMethodAdapter2 : Adapter<GetBillingAccountPaymentMethodsQuery.OnCreditCard> {
    /**
     * Position in this list is the branch number below: for example, index 1 is validFor and 5 is
     * paymentType.
     */
    private val RESPONSE_NAMES = listOf("id", "validFor", "cardNo", "holder", "validUntil", "paymentType")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBillingAccountPaymentMethodsQuery.OnCreditCard {
        var id: String? = null
        var validFor: GetBillingAccountPaymentMethodsQuery.ValidFor1? = null
        var cardNo: String? = null
        var holder: String? = null
        var validUntil: String? = null
        var paymentType: PaymentType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each field is read with a nullable adapter, so a JSON null and an absent key
                // both leave the variable null.
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> validFor = DateRangeAdapter8.obj().nullable().fromJson(reader, customScalarAdapters) as GetBillingAccountPaymentMethodsQuery.ValidFor1?
                2 -> cardNo = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> holder = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                4 -> validUntil = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                5 -> paymentType = PaymentTypeAdapter.nullable().fromJson(reader, customScalarAdapters) as PaymentType?
                else -> break
            }
        }
        // No !! is used here: an empty object yields an OnCreditCard whose six fields are all
        // null.
        return GetBillingAccountPaymentMethodsQuery.OnCreditCard(id = id, validFor = validFor, cardNo = cardNo, holder = holder, validUntil = validUntil, paymentType = paymentType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.OnCreditCard) {
        PaymentMethodAdapter2.writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.OnCreditCard) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("validFor")
        // The same obj().nullable() chain is used as for reading, so a null validFor is written as
        // a JSON null rather than as an object.
        DateRangeAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.validFor)
        writer.name("cardNo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardNo)
        writer.name("holder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.holder)
        writer.name("validUntil")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.validUntil)
        writer.name("paymentType")
        // paymentType is written last, after validUntil, in the same order as RESPONSE_NAMES, and
        // a null value becomes a JSON null.
        PaymentTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentType)
    }
}
