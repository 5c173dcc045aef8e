package app.graphql

import app.graphql.adapter.UserAdapter3
import app.graphql.selections.DeactivateUserAccountMutationSelections
import app.api.model.MutationType

/**
 * Operation with no variables; the request carries only the fixed document text, the name and the
 * id.
 */
class DeactivateUserAccountMutation : h1.i0_2<DeactivateUserAccountMutation.Data> {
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
  ) : h1.i0_2.a_2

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

  /**
   * Must return text identical to what id() was derived from, so any edit to document() needs a
   * matching new id.
   */
  override fun d(): String = DeactivateUserAccountDocument.document()

  override fun name(): String = "DeactivateUserAccount"

  /**
   * Fixed id for this document; it is only valid while document() stays unchanged.
   */
  override fun id(): String = "b0412ee677982bc044ce402a7d3642c15b218c89c191a7738cc1d7d64efc1f72"

  override fun a(
    writer: l1.g_2,
    customScalarAdapters: h1.w_2
  ) {
    // This mutation has no variables to write.
  }

  override fun b(): h1.b_2<Data> =
      h1.d_2.d(UserAdapter3, false)

  override fun c(): h1.n_2 =
      h1.n_2.a_2("data", MutationType.type).d(DeactivateUserAccountMutationSelections.root)
          .b()

  // Without variables, every instance is equal to every other.
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == DeactivateUserAccountMutation::class.java

  /**
   * Matches equals: every instance hashes alike because all instances compare equal.
   */
  override fun hashCode(): Int = DeactivateUserAccountMutation::class.hashCode()
}
