/*
 * Describes the checkMnpExportOptIn GraphQL query, which takes one customer product id and returns
 * that product's number-portability status. Apollo reads the operation text, name and id from the
 * companion constants. It writes the single variable through CustomerProductInputAdapter2 and
 * parses the response into the nested Data classes through CustomerProductAdapter9. Equality and
 * hashing depend only on customerProductId.
 */
package app.graphql

import app.graphql.adapter.CustomerProductAdapter9
import app.graphql.adapter.CustomerProductInputAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date
import app.api.model.QueryType
import org.intellij.lang.annotations.Language

class CheckMnpExportOptInQuery(
  val customerProductId: String,
) : Query<CheckMnpExportOptInQuery.Data> {
  override fun document(): String = OPERATION_TEXT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this whole query object to the adapter as the source for the variables it writes.
    CustomerProductInputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerProductAdapter9.obj()

  /**
   * The root field is named data and typed as the query root, and its child selections come from
   * app.graphql2.MnpStatusQuery rather than being listed here.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).`selections`(app.graphql2.MnpStatusQuery.INSTANCE.getSelections()).build()

  override fun toString(): String = "CheckMnpExportOptInQuery(customerProductId=$customerProductId)"

  /**
   * Two queries with the same customerProductId are equal, which agrees with hashCode below, so
   * instances compare by value.
   */
  override fun equals(other: Any?): Boolean = this === other || other is CheckMnpExportOptInQuery &&
      this.customerProductId == other.customerProductId

  override fun hashCode(): Int = customerProductId.hashCode()

  public data class Data(
    public val customerProduct: CustomerProduct,
  ) : Query.Data

  public data class CustomerProduct(
    public val __typename: String,
    /**
     * Mobile number portability status
     */
    public val mnpStatus: MnpStatus?,
  )

  /**
   * Both mnpStatus and existingExportPermission are nullable, so a caller reaching endDate must
   * handle a null at either level.
   */
  public data class MnpStatus(
    public val __typename: String,
    /**
     * Existing export permission if exists, else null
     */
    public val existingExportPermission: ExistingExportPermission?,
  )

  public data class ExistingExportPermission(
    public val __typename: String,
    public val endDate: Date,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "03eac96614e160336129337fbd744367fe02294c302b93a814995220e98b51ea"

    /**
     * The ID! variable goes to the mnpStatus field, not to customerProduct, which is selected
     * without arguments.
     */
    @Language("GraphQL")
    public const val OPERATION_TEXT: String =
        "query checkMnpExportOptIn(\$customerProductId: ID!) { customerProduct { __typename mnpStatus(customerProductId: \$customerProductId) { __typename existingExportPermission { __typename endDate } } } }"

    public const val OPERATION_NAME: String = "checkMnpExportOptIn"
  }
}
