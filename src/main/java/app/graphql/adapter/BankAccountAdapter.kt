/*
 * Converts the result object of the confirm-bank-account-mandate mutation between JSON and its
 * Kotlin class. fromJson stores each listed field in a local as the reader reports it, in whatever
 * order the keys arrive, and builds the object once the loop ends. toJson writes the same three
 * names back in list order. Neither method opens or closes a JSON object, so the caller must
 * already be positioned inside one.
 */
package app.graphql.adapter

import app.api.model.BankAccountMandateStatus
import app.graphql.ConfirmBankAccountMandateMutation
import app.graphql.adapter2.CodeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BankAccountAdapter : Adapter<ConfirmBankAccountMandateMutation.ConfirmBankAccountMandate> {
      /**
       * A name's position in this list is the index that fromJson's when branches match, so
       * reordering it means renumbering those branches too.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "bankAccountId",
        "mandateStatus"
      )
    
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfirmBankAccountMandateMutation.ConfirmBankAccountMandate {
    var __typename: String? = null
    var bankAccountId: String? = null
    var mandateStatus: BankAccountMandateStatus? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> bankAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> mandateStatus = CodeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A key that never appeared leaves its local null, and the !! here throws
    // NullPointerException, so all three fields are treated as required.
    return ConfirmBankAccountMandateMutation.ConfirmBankAccountMandate(
        __typename = __typename!!,
        bankAccountId = bankAccountId!!,
        mandateStatus = mandateStatus!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfirmBankAccountMandateMutation.ConfirmBankAccountMandate,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("bankAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.bankAccountId)
    writer.name("mandateStatus")
    CodeAdapter.toJson(writer, customScalarAdapters, value.mandateStatus)
  }
}
