/*
 * Defines the GraphQL mutation that submits an email verification code and reads back whether the
 * customer's address was confirmed. Apollo writes the code as the query variable through
 * serializeVariables, sends OPERATION_DOCUMENT, and parses the reply through adapter() into Data,
 * Customer and ConfirmEmailVerification.
 */
package app.graphql

import app.api.model.MutationType
import app.graphql.adapter.CustomerDataAdapter
import app.graphql.adapter.VerificationCodeInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("EnumEntryName", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
data class ConfirmEmailAddressMutation(
  val verificationCode: String
) : Mutation<ConfirmEmailAddressMutation.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The whole mutation instance is passed on, so the adapter writes the variables.
    VerificationCodeInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", MutationType.type)
    // Selections come from a fields object in another package rather than being built here.
    return builder.selections(app.graphql2.EmailVerificationFields.INSTANCE.getFields()).build()
  }

  override fun adapter(): Adapter<Data> = CustomerDataAdapter.obj()

  @Suppress("UNCHECKED_CAST", "LocalVariableName")
  data class Data(
    val customer: Customer
  ) : Mutation.Data

  data class Customer(
    val __typename: String,
    val confirmEmailVerification: ConfirmEmailVerification?
  )

  data class ConfirmEmailVerification(
    val __typename: String,
    val ok: Boolean,
    val emailAddress: String
  )

  companion object {
    private const val OPERATION_NAME: String = "confirmEmailAddress"

    val OPERATION_DOCUMENT: String
      get() = "mutation confirmEmailAddress(${'$'}verificationCode: String!) { customer { __typename confirmEmailVerification(verificationCode: ${'$'}verificationCode) { __typename ok emailAddress } } }"

    private const val ID: String = "6d6ce451c0410b22e709cc0521361e3a083b52af3625722557c2fabc66b4d9ee"
  }
}
