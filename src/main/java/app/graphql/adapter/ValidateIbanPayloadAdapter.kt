/*
 * Maps the validation object of the credit institution query: a type name plus an optional IBAN
 * check result, which BankDetailsAdapter reads as a nested object. fromJson fills both fields from
 * whichever keys appear, and toJson writes both back in a fixed order.
 */
package app.graphql.adapter

import app.graphql.GetCreditInstitutionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ValidateIbanPayloadAdapter : Adapter<GetCreditInstitutionQuery.Validation> {
    private val RESPONSE_NAMES = listOf("__typename", "validateIban")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditInstitutionQuery.Validation {
        var typename: String? = null
        var validateIban: GetCreditInstitutionQuery.ValidateIban? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null and a missing key both leave validateIban null; only a present
                // object reaches BankDetailsAdapter.
                1 -> validateIban = BankDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename must be present; the IBAN result may be null.
        return GetCreditInstitutionQuery.Validation(
            __typename = typename!!,
            validateIban = validateIban
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditInstitutionQuery.Validation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("validateIban")
        // When validateIban is null, the nullable wrapper writes a JSON null rather than leaving
        // out the key.
        BankDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.validateIban)

    }
}
