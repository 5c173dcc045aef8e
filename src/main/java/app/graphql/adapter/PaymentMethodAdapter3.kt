package app.graphql.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.ResponseAdapter
import app.api.TypeConditions
import app.api.model.PaymentType
import app.graphql.GetBillingAccountPaymentMethodsQuery
import app.graphql.adapter2.PaymentTypeAdapter
import app.json.JsonReader
import app.json.JsonWriter

object PaymentMethodAdapter3 : ResponseAdapter<GetBillingAccountPaymentMethodsQuery.PaymentMethod> {
    /**
     * Index positions 0 to 3 drive the when branches below.
     */
    private val FIELD_NAMES = listOf("__typename", "id", "validFor", "paymentType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBillingAccountPaymentMethodsQuery.PaymentMethod {
        var __typename: String? = null
        var id: String? = null
        var validFor: GetBillingAccountPaymentMethodsQuery.PaymentMethodValidFor? = null
        var paymentType: PaymentType? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.IdAdapter.fromJson(reader, customScalarAdapters)
                2 -> validFor = Adapters.nullable(Adapters.obj(DateRangeAdapter10)).fromJson(reader, customScalarAdapters)
                3 -> paymentType = Adapters.nullable(PaymentTypeAdapter).fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        // __typename must be known before the type-condition checks below can run.
        check(__typename != null) {
            "__typename was not found"
        }
        // If __typename matches BankAccount, the reader is rewound and the same object is read
        // again by the fragment adapter.
        val onBankAccount: GetBillingAccountPaymentMethodsQuery.OnBankAccount? = if (TypeConditions.matches(TypeConditions.condition("BankAccount"), customScalarAdapters.context().schema(), __typename, customScalarAdapters.context(), null)) {
            // Without the rewind the reader would be past the object and the fragment adapter
            // would see no fields.
            reader.rewind()
            BankAccountAdapter3.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // Both checks run independently, so a typename matching both conditions fills both
        // fragments.
        val onCreditCard: GetBillingAccountPaymentMethodsQuery.OnCreditCard? = if (TypeConditions.matches(TypeConditions.condition("CreditCard"), customScalarAdapters.context().schema(), __typename, customScalarAdapters.context(), null)) {
            reader.rewind()
            PaymentMethodAdapter2.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        // id is nullable here, unlike the adapters that assert it.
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
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        Adapters.IdAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("validFor")
        Adapters.nullable(Adapters.obj(DateRangeAdapter10)).toJson(writer, customScalarAdapters, value.validFor)

        writer.name("paymentType")
        Adapters.nullable(PaymentTypeAdapter).toJson(writer, customScalarAdapters, value.paymentType)

                // Fragment fields are written into the same object, after the base fields, only
                // when the fragment was populated.
                if (value.onBankAccount != null) {
                    BankAccountAdapter3.toJson(writer, customScalarAdapters, value.onBankAccount)
                }
        if (value.onCreditCard != null) {
            PaymentMethodAdapter2.toJson(writer, customScalarAdapters, value.onCreditCard)
        }

    }
}
