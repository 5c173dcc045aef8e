/*
 * Decodes and encodes a payment method of GetBillingAccountPaymentMethodsQuery whose extra fields
 * depend on its concrete type. fromJson first reads the shared fields. It then tests __typename
 * against BankAccount and CreditCard, and on a match it rewinds the reader and lets
 * BankAccountAdapter3 or PaymentMethodAdapter2 read the same object again for the type-specific
 * part. toJson writes the shared fields, then lets each present type-specific value add its fields
 * to the same JSON object. Because of the rewind, fromJson needs a reader that can return to the
 * start of the object.
 */
package app.graphql.adapter

import app.api.model.PaymentType
import app.graphql.GetBillingAccountPaymentMethodsQuery
import app.graphql.adapter2.PaymentTypeAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

object PaymentMethodAdapter3 : Adapter<GetBillingAccountPaymentMethodsQuery.PaymentMethod> {
    private val FIELD_NAMES = listOf("__typename", "id", "validFor", "paymentType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBillingAccountPaymentMethodsQuery.PaymentMethod {
        var __typename: String? = null
        var id: String? = null
        var validFor: GetBillingAccountPaymentMethodsQuery.ValidFor? = null
        var paymentType: PaymentType? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // id uses NullableStringAdapter, so unlike __typename it may be JSON null.
                1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> validFor = DateRangeAdapter10.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> paymentType = PaymentTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        // The type checks below depend on __typename, so its absence is reported here as an
        // IllegalStateException with this message.
        check(__typename != null) {
            "__typename was not found"
        }
        // possibleTypes("BankAccount") holds only when __typename is BankAccount; the remaining
        // arguments pass the operation variables and adapter context to the condition. Example: a
        // __typename of CreditCard leaves onBankAccount null and fills onCreditCard.
        val onBankAccount: GetBillingAccountPaymentMethodsQuery.OnBankAccount? = if (possibleTypes("BankAccount").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // The shared-field loop has already consumed the object, so the reader goes back to
            // its start before the fragment adapter reads it in full.
            reader.rewind()
            BankAccountAdapter3.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        val onCreditCard: GetBillingAccountPaymentMethodsQuery.OnCreditCard? = if (possibleTypes("CreditCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            PaymentMethodAdapter2.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        // Each condition tests a single type name, so at most one of onBankAccount and
        // onCreditCard is set. A type that matches neither gets both as null.
        return GetBillingAccountPaymentMethodsQuery.PaymentMethod(
                            __typename = __typename!!,
                            id = id,
                            validFor = validFor,
                            paymentType = paymentType,
                                    onBankAccount = onBankAccount,
                                onCreditCard = onCreditCard
                        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.PaymentMethod) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("validFor")
        DateRangeAdapter10.obj().nullable().toJson(writer, customScalarAdapters, value.validFor)

        writer.name("paymentType")
        PaymentTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentType)

                // The fragment adapter writes its fields straight into the object the caller
                // opened, with no field name of its own. This puts the type-specific fields beside
                // the shared ones, as in the response.
                if (value.onBankAccount != null) {
                    BankAccountAdapter3.toJson(writer, customScalarAdapters, value.onBankAccount)
                }
        if (value.onCreditCard != null) {
            PaymentMethodAdapter2.toJson(writer, customScalarAdapters, value.onCreditCard)
        }

    }
}
