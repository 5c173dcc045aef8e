/*
 * Turns the Customer object of the bank-account-mandate confirmation response into its Kotlin
 * model and back. fromJson walks the object's keys through the reader, keeps each known field in a
 * local, and builds the model once the loop ends. toJson writes the same two keys in the same
 * order. Neither method opens or closes the JSON object itself, so callers reach it through an
 * obj() wrapper that does.
 */
package app.graphql.adapter

import app.graphql.ConfirmBankAccountMandateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConfirmBankAccountMandateAdapter : Adapter<ConfirmBankAccountMandateMutation.Customer> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "confirmBankAccountMandate",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmBankAccountMandateMutation.Customer {
        var typename: String? = null
        var confirmBankAccountMandate: ConfirmBankAccountMandateMutation.ConfirmBankAccountMandate? = null

        while (true) {
            // Each branch number is a position in RESPONSE_NAMES, so the list and the branches
            // must be reordered together; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null here into a null model field instead of a failure.
                1 -> confirmBankAccountMandate = BankAccountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // typename!! throws a NullPointerException if the object carried no __typename key.
        return ConfirmBankAccountMandateMutation.Customer(
            __typename = typename!!,
            confirmBankAccountMandate = confirmBankAccountMandate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmBankAccountMandateMutation.Customer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("confirmBankAccountMandate")
        BankAccountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.confirmBankAccountMandate)
    }
}
