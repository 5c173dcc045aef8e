/*
 * Describes the CitiesAndStreets GraphQL query, which takes a postal code and returns the city
 * names and street names known for it. Variables are written by PostalCodeInputAdapter. The
 * response is read into Data and Validation by ValidationAdapter. The operation text, name and id
 * come from the companion constants. Two queries are equal exactly when their postalCode strings
 * match.
 */
package app.graphql

import app.graphql.adapter.PostalCodeInputAdapter
import app.graphql.adapter.ValidationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api.model.QueryType
import org.intellij.lang.annotations.Language

class CitiesAndStreetsQuery(
  val postalCode: String,
) : Query<CitiesAndStreetsQuery.Data> {
  override fun document(): String = OPERATION_TEXT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates variable writing to the adapter, passing this query as the value source.
    PostalCodeInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ValidationAdapter.obj()

  /**
   * Child selections under the data root are taken from app.graphql2.AddressValidationQuery.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).`selections`(app.graphql2.AddressValidationQuery.INSTANCE.getSelections()).build()

  override fun toString(): String = "CitiesAndStreetsQuery(postalCode=$postalCode)"

  override fun equals(other: Any?): Boolean = this === other || other is CitiesAndStreetsQuery &&
      this.postalCode == other.postalCode

  override fun hashCode(): Int = postalCode.hashCode()

  public data class Data(
    public val validation: Validation,
  ) : Query.Data

  /**
   * Either list is nullable, so a null list and an empty list can reach callers as different
   * values.
   */
  public data class Validation(
    public val __typename: String,
    public val cities: List<String>?,
    /**
     * List all streets for given postal code
     */
    public val streets: List<String>?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "fa75d45f90156c98df482d3356ef3b20d40b16f3eb9778eb3222ae5f5d846ef9"

    /**
     * The same $postalCode feeds both cities and streets, so a single request returns both lists
     * for one code.
     */
    @Language("GraphQL")
    public const val OPERATION_TEXT: String =
        "query CitiesAndStreets(\$postalCode: String!) { validation { __typename cities(forPostalCode: \$postalCode) streets(forPostalCode: \$postalCode) } }"

    public const val OPERATION_NAME: String = "CitiesAndStreets"
  }
}
