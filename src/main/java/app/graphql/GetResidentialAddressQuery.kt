/*
 * Describes the GetResidentialAddress GraphQL query for Apollo, which takes no variables. It
 * supplies the operation text, a fixed id and a name, plus the model types the response maps into.
 * Reading the response is handed to MeQueryAdapter through adapter(), which yields
 * ResidentialAddressData holding an optional Me and, inside it, an optional ResidentialAddress.
 * Because there are no variables, serializeVariables writes nothing and equality depends only on
 * the class.
 */
package app.graphql

import app.graphql.adapter.MeQueryAdapter

import app.api.model.QueryType
import app.api.model.SalutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("unused", "ClassName", "UNCHECKED_CAST")
class GetResidentialAddressQuery : Query<GetResidentialAddressQuery.ResidentialAddressData> {
  /**
   * In this model, salutation, the name fields, the organization fields and additionalInfo may be
   * null, while street, houseNumber, postalCode, city and countryCode are always non-null.
   */
  data class ResidentialAddress(
    val __typename: String,
    val salutation: SalutationType?,
    val firstName: String?,
    val lastName: String?,
    val organizationName: String?,
    val organizationAppendix: String?,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
    val countryCode: String,
    val additionalInfo: String?,
  )

  data class Me(val __typename: String, val residentialAddress: ResidentialAddress?)

  /**
   * Left empty because the document declares no variables, so nothing is written for this
   * operation.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<ResidentialAddressData> {
    return MeQueryAdapter.obj()
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QueryType.type).selections(app.graphql2.AccountAddressQuery.INSTANCE.getSelections())
        .build()
  }

  data class ResidentialAddressData(val me: Me?) : Query.Data {
    override fun toString(): String {
      return "Data(me=$me)"
    }
  }

  companion object DocumentHolder {
    /**
     * Built once when the companion object is initialised, and document() returns this same string
     * on every call.
     */
    val DOCUMENT: String = DocumentHolder.documentText()

    private fun documentText(): String {
      @Suppress("GraphQLUnknownType")
      return "query GetResidentialAddress { me { __typename residentialAddress { __typename salutation firstName lastName organizationName organizationAppendix street houseNumber postalCode city countryCode additionalInfo } } }"
    }
  }

  override fun id(): String {
    return "c5963ad551d58459d72ef39553a417fe60bdef3f0cc4fc282a999a043a538dc8"
  }

  override fun document(): String {
    return DOCUMENT
  }

  override fun name(): String {
    return "GetResidentialAddress"
  }

  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == GetResidentialAddressQuery::class
  }

  override fun hashCode(): Int {
    return GetResidentialAddressQuery::class.hashCode()
  }
}
