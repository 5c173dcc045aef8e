/*
 * Defines a GraphQL query for the current user's cashback products, narrowed to one customer
 * product id and including terminated ones. Apollo calls serializeVariables to write the two
 * constructor values as variables, sends DOCUMENT under the name CustomerProductCashback, and
 * parses the JSON reply through MeFieldAdapter into the nested Data, Me, CustomerProduct,
 * RelatedProduct and ValidFor classes. rootField returns a compiled selection set taken from
 * app.graphql2.CashbackProductsQuery.
 */
package app.graphql

import app.api.model.CustomerProductState
import app.api.model.QueryType
import app.graphql.adapter.AcceptedCustomerFilterInputAdapter
import app.graphql.adapter.MeFieldAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * The two properties fill $acceptedCustomerFilter and $customerProductId; the document declares
 * them as String! and ID!, so neither may be null.
 */
data class CustomerProductCashbackQuery(
  val acceptedCustomerFilter: String,
  val customerProductId: String,
) : Query<CustomerProductCashbackQuery.Data> {
  override fun document(): String = DOCUMENT

  override fun id(): String = "49f41e05a4990e531aac3cb1561fc575d15b4076660b522a2e5adfe0960a62cc"

  override fun name(): String = "CustomerProductCashback"

  override fun adapter(): Adapter<Data> = MeFieldAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      QueryType.type).selections(app.graphql2.CashbackProductsQuery.INSTANCE.getRootSelections()).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      AcceptedCustomerFilterInputAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(val me: Me?) : Query.Data

  /**
   * me and customerProducts are nullable, so a missing user or product list arrives as null rather
   * than an empty list, while relatedProducts is never null.
   */
  data class Me(
    val __typename: String,
    val id: String,
    val customerProducts: List<CustomerProduct>?,
  )

  data class CustomerProduct(
    val __typename: String,
    val id: String,
    val name: String,
    val status: CustomerProductState,
    val relatedProducts: List<RelatedProduct>,
  )

  data class RelatedProduct(
    val __typename: String,
    val id: String,
    val name: String,
    val status: CustomerProductState,
    val validFor: ValidFor?,
  )

  /**
   * Both dates are nullable, so a validity period can be open at either end.
   */
  data class ValidFor(
    val __typename: String,
    val startDate: Date?,
    val endDate: Date?,
  )

  companion object {
    val DOCUMENT: String
      get() = "query CustomerProductCashback(\$acceptedCustomerFilter: String!, \$customerProductId: ID!) { me(acceptedCustomerFilter: \$acceptedCustomerFilter) { __typename id customerProducts(id: \$customerProductId, includeTerminated: true, categories: [CASHBACK]) { __typename id name status relatedProducts { __typename id name status validFor { __typename startDate endDate } } } } }"
  }
}
