/*
 * Defines the GraphQL query "orders", which fetches the current user and their orders and takes an
 * optional filter. FilterInputAdapter writes the variables, MeAdapter2 parses the response into
 * the nested Data, Me and Order classes, and documentText holds the query that is sent.
 */
package app.graphql

import app.api.model.OrderTag
import app.api.model.OrdersFilter
import app.api.model.QueryType
import app.graphql.adapter.FilterInputAdapter
import app.graphql.adapter.MeAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * An absent filter and an explicit null filter are different values of Optional.
 */
data class OrdersQuery(
  val filter: Optional<OrdersFilter?>,
) : Query<OrdersQuery.Data> {
  /**
   * The adapter receives the whole query object, not just the filter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      FilterInputAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = MeAdapter2.obj()

  /**
   * The selections come from MnpOrdersQuery, so editing documentText does not change them.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(app.graphql2.MnpOrdersQuery.INSTANCE.getSelections()).build()

  override fun document(): String = documentText()

  /**
   * This id is a fixed literal and does not follow edits to documentText.
   */
  override fun id(): String = "eea2927623e1c38cc040a7b44131378491eb58667da2d129065e789528058e3e"

  override fun name(): String = "orders"

  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val __typename: String,
    val id: String,
    val orders: List<Order>?,
  )

  data class Order(
    val __typename: String,
    val id: String,
    val name: String?,
    val status: String,
    val tags: List<OrderTag>?,
    val contacttype: String?,
    val created: Date,
    val updated: Date?,
    val history: List<History>?,
    val links: List<Link>?,
    val onMnpExportOrder: OnMnpExportOrder?,
  )

  data class History(
    val __typename: String,
    val status: String,
    val timestamp: Date,
  )

  data class Link(
    val __typename: String,
    val title: String,
    val url: String,
  )

  /**
   * Filled only for orders matched by the "... on MnpExportOrder" fragment, and null for other
   * order types.
   */
  data class OnMnpExportOrder(
    val mnpDetails: MnpDetails?,
  )

  data class MnpDetails(
    val __typename: String,
    val confirmed: Boolean,
    val until: Date?,
  )

  companion object {
    /**
     * ${'$'} emits a literal dollar sign, so that $filter is not read as a Kotlin string template.
     */
    fun documentText(): String = """query orders(${'$'}filter: OrdersFilter) { me { __typename id orders(filter: ${'$'}filter) { __typename id name status tags contacttype created updated history { __typename status timestamp } links { __typename title url } ... on MnpExportOrder { mnpDetails { __typename confirmed until } } } } }"""
  }
}
