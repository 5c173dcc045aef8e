/*
 * Reads and writes a billing account's payment method. Its shared fields are __typename and
 * paymentType, and a BankAccount-specific part goes into onBankAccount. fromJson first scans the
 * shared fields. If the typename satisfies the BankAccount type condition, it rewinds the reader
 * and lets BankAccountAdapter2 parse the same object again. toJson writes the shared fields and
 * appends the bank-account fields only when that part is present.
 */
package app.graphql.adapter

import app.api.model.PaymentType
import app.graphql.GetCustomerBillingAccountQuery
import app.graphql.adapter2.PaymentTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.possibleTypes

object PaymentMethodAdapter : Adapter<GetCustomerBillingAccountQuery.PaymentMethod> {
    /**
     * Only the shared fields are listed here. The bank-account fields are read later by
     * BankAccountAdapter2 after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename", "paymentType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerBillingAccountQuery.PaymentMethod {
        var __typename: String? = null
        var paymentType: PaymentType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // paymentType is optional. A JSON null or a missing key leaves it null.
                1 -> paymentType = PaymentTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // onBankAccount stays null unless the type check below matches.
        var onBankAccount: GetCustomerBillingAccountQuery.OnBankAccount? = null
        // check throws IllegalStateException with this message when no __typename was read. After
        // this line __typename is smart-cast to non-null, which is why the constructor needs no
        // !!.
        check(__typename != null) { "__typename was not found" }
        // Evaluates the possibleTypes condition against __typename. A typename of BankAccount
        // fills onBankAccount, and any other typename leaves it null.
        if (possibleTypes("BankAccount").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // rewind returns the reader to the start of the current object. This lets
            // BankAccountAdapter2 see every field, including those the loop above already
            // consumed.
            reader.rewind()
            onBankAccount = BankAccountAdapter2.fromJson(reader, customScalarAdapters)
        }
        return GetCustomerBillingAccountQuery.PaymentMethod(
            __typename = __typename,
            paymentType = paymentType,
            onBankAccount = onBankAccount
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerBillingAccountQuery.PaymentMethod) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("paymentType")
        PaymentTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentType)

        // No name is written before the fragment, and it is not wrapped with obj().
        // BankAccountAdapter2 therefore writes its fields into the same object, beside __typename
        // and paymentType.
        if (value.onBankAccount != null) {
            BankAccountAdapter2.toJson(writer, customScalarAdapters, value.onBankAccount)
        }
    }
}
