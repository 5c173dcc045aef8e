/*
 * Defines a GraphQL query that asks the `me` field for one billing account's invoices, given a
 * customer filter string and a billing account id. The client sends the query text or id() along
 * with the variables written by serializeVariables. It then parses the reply through adapter()
 * into nested classes: Data, Me, OnCustomer, BillingAccount, Invoices, and finally Node and
 * PageInfo. rootField() supplies the compiled selection set for the root.
 */
package app.graphql

import app.api.model.QueryType
import app.graphql.adapter.CustomerFilterInputAdapter
import app.graphql.adapter.MeWrapperAdapter3

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class InvoicesQuery(
    val customerFilter: String,
    val billingAccountId: String
) : Query<InvoicesQuery.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "InvoicesQuery"

  override fun id(): String = "e530f205ad3626f9177663e445b3d4a0132cea53e4c3e6018fcfe3ffcf62a61c"

  /**
   * The adapter receives the whole query object, and the variable names it writes must match the
   * $customerFilter and $billingAccountId declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CustomerFilterInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MeWrapperAdapter3.obj()

  /**
   * The root field is named "data" and typed as QueryType, but its selections come from
   * BillingInvoicesQuery rather than from this class.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(app.graphql2.BillingInvoicesQuery.INSTANCE.getSelections()).build()

  /**
   * `me` is nullable, so callers must handle a null `me` before they reach the billing accounts.
   */
  data class Data(
      val me: Me?
  ) : Query.Data

  data class Me(
    val __typename: String,
    val onCustomer: OnCustomer,
  )

  data class OnCustomer(
    val billingAccounts: List<BillingAccount>?,
  )

  data class BillingAccount(
      val __typename: String,
      val invoices: Invoices,
  )

  data class Invoices(
      val __typename: String,
      val nodes: List<Node>,
      val pageInfo: PageInfo,
  )

  /**
   * documentReferences may be null; neither list holds null entries, as the operation's compiled
   * types (BillingInvoicesQuery) say.
   */
  data class Node(
      val __typename: String,
      val id: String,
      val taxIncludedTotal: String,
      val invoiceDate: Date,
      val documentReferences: List<DocumentReference>?,
  )

  data class DocumentReference(
      val __typename: String,
      val type: String,
      val contentType: String,
      val url: String,
  )

  data class PageInfo(
      val __typename: String,
      val offset: Int?,
      val hasNextPage: Boolean,
      val limit: Int?,
      val totalCount: Int?,
  )

  companion object {
    /**
     * This is a getter, so the string is rebuilt on each access. ${'$'} emits a literal dollar
     * sign, so $customerFilter reaches the server as a GraphQL variable instead of a Kotlin
     * template. Paging is fixed at offset 0 and limit 24, so at most the first 24 invoices are
     * requested whatever the variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "query InvoicesQuery(${'$'}customerFilter: String!, ${'$'}billingAccountId: ID!) { me(acceptedCustomerFilter: ${'$'}customerFilter) { __typename ... on Customer { billingAccounts(id: ${'$'}billingAccountId) { __typename invoices(offset: 0, limit: 24) { __typename nodes { __typename id taxIncludedTotal invoiceDate documentReferences { __typename type contentType url } } pageInfo { __typename offset hasNextPage limit totalCount } } } } } }"
  }
}
