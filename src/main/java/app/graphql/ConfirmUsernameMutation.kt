/*
 * Describes a GraphQL mutation that sends a verification token and code and reads back whether the
 * username confirmation succeeded. An Apollo client takes the document text and identifier from
 * it, writes the two constructor values as variables through VerificationInputAdapter, and parses
 * the reply into the nested Data, User and ConfirmUsernameVerification classes.
 */
package app.graphql

import app.api.model.MutationType
import app.graphql.adapter.UserAdapter
import app.graphql.adapter.VerificationInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ConfirmUsernameMutation(val verificationToken: String, val verificationCode: String) : Mutation<ConfirmUsernameMutation.Data> {
  override fun document(): String = DOCUMENT_DEFINITION

  override fun name(): String = "confirmUsername"

  override fun id(): String = "d4a3cd9d7c6e8149a1dc8faa9e442fc5bbb983a4c81d9abafc06447c751482ab"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables are written by an external adapter, so the names it emits must match
    // $verificationToken and $verificationCode in the document text.
    VerificationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<ConfirmUsernameMutation.Data> = UserAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name="data", type=MutationType.type).selections(app.graphql2.UsernameVerificationFields.INSTANCE.getFields()).build()

  companion object {
    val DOCUMENT_DEFINITION: String = "mutation confirmUsername(\$verificationToken: String!, \$verificationCode: String!) { user { __typename confirmUsernameVerification(verificationToken: \$verificationToken, verificationCode: \$verificationCode) { __typename ok } } }"
  }
  data class Data(
    val user: User
  ) : Mutation.Data

  data class User(
    val __typename: String,
    val confirmUsernameVerification: ConfirmUsernameVerification?
  )

  data class ConfirmUsernameVerification(
    val __typename: String,
    val ok: Boolean
  )
}
