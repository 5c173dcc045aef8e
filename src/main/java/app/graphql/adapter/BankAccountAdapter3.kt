/*
 * Converts between JSON and the OnBankAccount result type of GetBillingAccountPaymentMethodsQuery,
 * whose five fields are all nullable strings. fromJson collects values into local variables in
 * whatever order the reader yields them and builds the object once the field loop ends. toJson
 * writes the same five names back in a fixed order. Neither method opens or closes the JSON object
 * itself, so the caller must already have the reader or writer positioned inside it.
 */
package app.graphql.adapter

import app.graphql.GetBillingAccountPaymentMethodsQuery.OnBankAccount
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BankAccountAdapter3 : Adapter<OnBankAccount> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches in
     * fromJson map position 3 to bic and 4 to iban. Reordering the list without renumbering the
     * branches would silently swap fields.
     */
    private val FIELD_NAMES = listOf(
        "id", "holder", "bankName", "bic", "iban"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBankAccount {
        var id: String? = null
        var holder: String? = null
        var bankName: String? = null
        var bic: String? = null
        var iban: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> holder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> bankName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> bic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> iban = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnBankAccount(
            id = id,
            holder = holder,
            bankName = bankName,
            bic = bic,
            iban = iban
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBankAccount) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("holder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.holder)
        writer.name("bankName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankName)
        writer.name("bic")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bic)
        writer.name("iban")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.iban)
    }
}
