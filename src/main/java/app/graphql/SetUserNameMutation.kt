/*
 * Describes a GraphQL mutation that changes the user's name to userName and returns the new value
 * from the changeUsername field. serializeVariables writes userName as the declared $userName
 * variable. The response is parsed into Data and User through the adapter from adapter().
 */
package app.graphql

import app.api.model.MutationType
import app.graphql.adapter.UserAdapter2
import app.graphql.adapter.UserNameInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("DANGEROUS_CHARACTERS", "RemoveEmptySecondaryConstructorBody")
data class SetUserNameMutation constructor(
  val userName: String
) : Mutation<SetUserNameMutation.Data> {
  override fun document(): String = document

  override fun name(): String = "setUserName"

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = UserAdapter2.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    // Passes the whole mutation to UserNameInputAdapter, which is the only place in this class
    // where userName is turned into the variables JSON.
    UserNameInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationType.type
    )
    .selections(app.graphql2.ChangeUsernameMutation.INSTANCE.getSelections()).build()

  @Suppress("UNCHECKED_CAST")
  data class Data constructor(
    val user: User
  ) : Mutation.Data

  @Suppress("UNCHECKED_CAST")
  data class User constructor(
    val __typename: String,
    val changeUsername: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "cadc45f9d082a96cb95c1be3feb1bea25057e5473a6b1c10097300a93036fbc8"

    /**
     * The String! declaration makes $userName required, matching the non-nullable userName
     * property.
     */
    val document: String =
        "mutation setUserName(${'$'}userName: String!) { user { __typename changeUsername(newUsername: ${'$'}userName) } }"
  }
}
