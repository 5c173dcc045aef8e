/*
 * Describes the reserveTermination GraphQL mutation, which sends one ReserveTerminate input and
 * gets back a success flag and an optional order id. The mutation is built under the mutation root
 * type. InputWrapperAdapter writes the input variable. CustomerProductWrapperAdapter parses the
 * result into Data, CustomerProduct and ReserveTermination. Equality and hashing follow the input
 * value, so they depend on ReserveTerminate's own equals and hashCode.
 */
package app.graphql

import app.graphql.adapter.CustomerProductWrapperAdapter
import app.graphql.adapter.InputWrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api.model.MutationType
import app.api.model.ReserveTerminate
import org.intellij.lang.annotations.Language

class ReserveTerminationMutation(
  val input: ReserveTerminate,
) : Mutation<ReserveTerminationMutation.Data> {
  override fun document(): String = OPERATION_TEXT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates variable writing to the adapter, passing this mutation as the value source.
    InputWrapperAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerProductWrapperAdapter.obj()

  /**
   * Unlike the queries above, the root is typed with MutationType, and its selections come from
   * app.graphql2.ReserveTerminationMutation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).`selections`(app.graphql2.ReserveTerminationMutation.INSTANCE.getSelections()).build()

  override fun toString(): String = "ReserveTerminationMutation(input=$input)"

  /**
   * Compares inputs with ==, so this equality is only as strict as ReserveTerminate's equals.
   */
  override fun equals(other: Any?): Boolean = this === other || other is ReserveTerminationMutation
      && this.input == other.input

  override fun hashCode(): Int = input.hashCode()

  public data class Data(
    public val customerProduct: CustomerProduct,
  ) : Mutation.Data

  /**
   * reserveTermination is nullable, so a response can carry no result object at all, with neither
   * ok nor orderId.
   */
  public data class CustomerProduct(
    public val __typename: String,
    /**
     * Reserve termination for customer product
     */
    public val reserveTermination: ReserveTermination?,
  )

  /**
   * ok is always present when the result exists, while orderId may still be null even when ok is
   * true.
   */
  public data class ReserveTermination(
    public val __typename: String,
    /**
     * Indicates the success of the mutation
     */
    public val ok: Boolean,
    /**
     * Order id related to the operation, if any
     */
    public val orderId: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "f08bb453d79b37fe928c375cd9f0781737857f7e5c4ebf96e745c78be42d7969"

    @Language("GraphQL")
    public const val OPERATION_TEXT: String =
        "mutation reserveTermination(\$input: ReserveTerminate!) { customerProduct { __typename reserveTermination(input: \$input) { __typename ok orderId } } }"

    public const val OPERATION_NAME: String = "reserveTermination"
  }
}
