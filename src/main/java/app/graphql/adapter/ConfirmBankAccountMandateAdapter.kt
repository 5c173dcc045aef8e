package app.graphql.adapter

import app.graphql.ConfirmBankAccountMandateMutation
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.StringAdapter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj

object ConfirmBankAccountMandateAdapter : ResponseAdapter<ConfirmBankAccountMandateMutation.Customer> {

    /**
     * The position of each name sets its branch number in fromJson below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "confirmBankAccountMandate",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmBankAccountMandateMutation.Customer {
        var typename: String? = null
        var confirmBankAccountMandate: ConfirmBankAccountMandateMutation.ConfirmBankAccountMandate? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike __typename, this field may be JSON null, so it is read through nullable
                // and passed on without a non-null assertion.
                1 -> confirmBankAccountMandate = nullable(obj(BankAccountAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only typename is asserted; a missing confirmBankAccountMandate stays null instead of
        // failing.
        return ConfirmBankAccountMandateMutation.Customer(
            typename = typename!!,
            confirmBankAccountMandate = confirmBankAccountMandate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmBankAccountMandateMutation.Customer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("confirmBankAccountMandate")
        nullable(obj(BankAccountAdapter)).toJson(writer, customScalarAdapters, value.confirmBankAccountMandate)
    }
}
