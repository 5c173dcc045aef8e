/*
 * Maps the SetBankAccount payload of SetBankAccountMutation between JSON and its Kotlin class.
 * __typename and bankAccountId are required strings, and mandateStatus is a required
 * BankAccountMandateStatus decoded by CodeAdapter. The confirmation token, business interaction id
 * and document URL are optional strings. fromJson gathers fields into nullable locals and enforces
 * the required ones only when constructing the result, and writeValue emits all six fields in the
 * order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.api.model.BankAccountMandateStatus
import app.graphql.SetBankAccountMutation
import app.graphql.adapter2.CodeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object MandateAdapter : Adapter<SetBankAccountMutation.SetBankAccount> {
   /**
    * Names are matched by position, from index 0 for __typename through index 5 for
    * mandateDocumentUrl, and the when branches in fromJson mirror that numbering.
    */
   private val RESPONSE_NAMES: List<String> = listOf("__typename", "bankAccountId", "mandateStatus",
      "mandateConfirmationToken", "businessInteractionId", "mandateDocumentUrl")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBankAccountMutation.SetBankAccount) {
      writeValue(
         writer, customScalarAdapters, value)
   }

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBankAccountMutation.SetBankAccount {
      var typename: String? = null
      var bankAccountId: String? = null
      var mandateStatus: BankAccountMandateStatus? = null
      var mandateConfirmationToken: String? = null
      var businessInteractionId: String? = null
      var mandateDocumentUrl: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // A null or non-string value here fails the cast, since the target type is the
            // non-null String.
            0 -> typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
            1 -> bankAccountId = AnyAdapter.fromJson(reader, customScalarAdapters) as String
            2 -> mandateStatus = CodeAdapter.fromJson(reader, customScalarAdapters)
            3 -> mandateConfirmationToken = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as String?
            4 -> businessInteractionId = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as String?
            5 -> mandateDocumentUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as String?
            else -> break 
         }
      }
      // If the object carries only the first three names, the three optional fields stay null; if
      // bankAccountId is absent, its !! throws before any object is built.
      return SetBankAccountMutation.SetBankAccount(typename!!, bankAccountId!!, mandateStatus!!,
         mandateConfirmationToken, businessInteractionId, mandateDocumentUrl)
   }

   fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetBankAccountMutation.SetBankAccount,
   ) {
      // Every one of the six names is always written, even when its value is null, because the
      // optional fields go through NullableAnyAdapter rather than being skipped.
      writer.name("__typename")
      AnyAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("bankAccountId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.bankAccountId)
      writer.name("mandateStatus")
      CodeAdapter.toJson(writer, customScalarAdapters, value.mandateStatus)
      writer.name("mandateConfirmationToken")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.mandateConfirmationToken)
      writer.name("businessInteractionId")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.businessInteractionId)
      writer.name("mandateDocumentUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.mandateDocumentUrl)
   }
}
