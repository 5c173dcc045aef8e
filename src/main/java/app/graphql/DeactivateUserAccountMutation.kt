/*
 * Describes a GraphQL mutation with no variables that deactivates the user and reports an ok flag.
 * The nested data classes mirror the selection set in document(): Data holds user, which holds a
 * nullable deactivate result carrying a nullable ok. Apollo decodes the reply through adapter(),
 * builds the field tree through rootField(), and has nothing to write in serializeVariables.
 */
package app.graphql

import app.graphql.adapter.UserAdapter3
import app.api.model.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DeactivateUserAccountMutation : Mutation<DeactivateUserAccountMutation.Data> {
  data class User(
    val __typename: String,
    val deactivate: Deactivate?
  )

  data class Deactivate(
    val __typename: String,
    val ok: Boolean?
  )

  data class Data(
    val user: User
  ) : Mutation.Data

  companion object DeactivateUserAccountDocument {
    fun document(): String {
      return "mutation DeactivateUserAccount {" +
          " user {" +
          " __typename" +
          " deactivate {" +
          " __typename ok" +
          " }" +
          " }" +
          " }"
    }
  }

  override fun document(): String = DeactivateUserAccountDocument.document()

  override fun name(): String = "DeactivateUserAccount"

  override fun id(): String = "b0412ee677982bc044ce402a7d3642c15b218c89c191a7738cc1d7d64efc1f72"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // This mutation has no variables to write.
  }

  override fun adapter(): Adapter<Data> =
      UserAdapter3.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type).selections(app.graphql2.DeactivateUserMutation.INSTANCE.getUserMutationFields())
          .build()

  // Without variables, every instance is equal to every other.
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == DeactivateUserAccountMutation::class.java

  /**
   * The same value for every instance, which matches equals, so all instances land in one hash
   * bucket.
   */
  override fun hashCode(): Int = DeactivateUserAccountMutation::class.hashCode()
}
