/*
 * Defines the GraphQL mutation that sets a bank account for a billing account. Apollo writes the
 * three constructor values as variables through BankAccountInputAdapter and sends DOCUMENT, which
 * wraps them into one input object. It then reads the reply through CustomerHolderAdapter into
 * Data, Customer and SetBankAccount, which hold the new account id and the state of its mandate.
 */
package app.graphql

import app.api.model.BankAccountMandateStatus
import app.api.model.MutationType
import app.graphql.adapter.BankAccountInputAdapter
import app.graphql.adapter.CustomerHolderAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * iban is Optional so a caller can leave the nullable $iban variable out entirely with
 * Optional.Absent or send an explicit null, and Apollo writes these two cases differently.
 */
data class SetBankAccountMutation(
  val iban: Optional<String?>,
  val billingAccountId: String,
  val holderIsCustomer: Boolean,
) : Mutation<SetBankAccountMutation.Data> {
  override fun document(): String = DOCUMENT

  override fun id(): String = "9ca41a2206a9685eed291e6c9c655f8e52c82b9b41788261bd9ab4dcf778f32d"

  override fun name(): String = "setBankAccount"

  override fun adapter(): Adapter<Data> = CustomerHolderAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      MutationType.type).selections(app.graphql2.SetBankAccountMutation.INSTANCE.getRootSelections()).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      BankAccountInputAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val customer: Customer,
  ) : Mutation.Data

  data class Customer(
    val __typename: String,
    val setBankAccount: SetBankAccount?,
  )

  /**
   * Only bankAccountId and mandateStatus are always present; the confirmation token, interaction
   * id and document URL may be null, and setBankAccount is null when the server returns no result.
   */
  data class SetBankAccount(
    val __typename: String,
    val bankAccountId: String,
    val mandateStatus: BankAccountMandateStatus,
    val mandateConfirmationToken: String?,
    val businessInteractionId: String?,
    val mandateDocumentUrl: String?,
  )

  companion object {
    val DOCUMENT: String
      get() = "mutation setBankAccount(\$iban: String, \$billingAccountId: ID!, \$holderIsCustomer: Boolean!) { customer { __typename setBankAccount(input: { iban: \$iban billingAccountId: \$billingAccountId holderIsCustomer: \$holderIsCustomer } ) { __typename bankAccountId mandateStatus mandateConfirmationToken businessInteractionId mandateDocumentUrl } } }"
  }
}
