/*
 * Describes the GetItemizedInvoice GraphQL query, which takes an invoiceId and a customerProductId
 * and requests the itemized invoice with its usage entries and usage types. serializeVariables
 * passes the instance to InvoiceInputAdapter to write those two values. adapter() uses
 * InvoiceFieldAdapter to read the response into Data. As a data class, two queries are equal
 * exactly when both ids match.
 */
package app.graphql

import app.graphql.adapter.InvoiceFieldAdapter
import app.graphql.adapter.InvoiceInputAdapter

import app.api.model.QueryType
import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The two constructor values fill the document's two ID! variables, so both are required and
 * non-null.
 */
@Suppress("unused", "ClassName")
data class ItemizedInvoiceQuery(val invoiceId: String, val customerProductId: String) :
  Query<ItemizedInvoiceQuery.Data> {
  data class Invoice(val __typename: String, val itemizedInvoice: ItemizedInvoice?)

  data class ItemizedInvoice(
    val __typename: String,
    val invoiceProductGroupId: String,
    val identifierType: String?,
    val identifierValue: String?,
    val usageList: List<UsageList>?,
    val usageTypes: List<UsageType>?,
  )

  /**
   * Holds one billed usage entry. The amounts and the price are kept as strings, and only target,
   * targetNetwork and startOfUsage may be null.
   */
  data class UsageList(
    val __typename: String,
    val type: String,
    val target: String?,
    val targetNetwork: String?,
    val startOfUsage: Date?,
    val amountType: String,
    val billedAmount: String,
    val taxIncludedPrice: String,
  )

  data class UsageType(val __typename: String, val name: String, val description: String)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InvoiceInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> {
    return InvoiceFieldAdapter.obj()
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QueryType.type).selections(app.graphql2.InvoiceQuery.INSTANCE.getSelections())
        .build()
  }

  /**
   * invoice is always non-null, but the itemizedInvoice inside it and that object's two lists may
   * each be null.
   */
  data class Data(val invoice: Invoice) : Query.Data

  companion object DocumentHolder {
    val DOCUMENT: String = DocumentHolder.queryText()

    private fun queryText(): String {
      // ${'$'} produces a literal dollar sign, so the text contains the GraphQL variables
      // $invoiceId and $customerProductId instead of Kotlin string templates.
      @Suppress("GraphQLUnknownType")
      return "query GetItemizedInvoice(${'$'}invoiceId: ID!, ${'$'}customerProductId: ID!) { invoice { __typename itemizedInvoice(invoiceId: ${'$'}invoiceId, customerProductId: ${'$'}customerProductId) { __typename invoiceProductGroupId identifierType identifierValue usageList { __typename type target targetNetwork startOfUsage amountType billedAmount taxIncludedPrice } usageTypes { __typename name description } } } }"
    }
  }

  override fun id(): String {
    return "0ddd8628361973b5abe8ffcbc42f76930693fe965766b74ea25179fca8abeac3"
  }

  override fun document(): String {
    return DOCUMENT
  }

  override fun name(): String {
    return "GetItemizedInvoice"
  }

  /**
   * Replaces the generated data-class toString, labelling the output GetItemizedInvoiceQuery and
   * listing only the two ids.
   */
  override fun toString(): String {
    return "GetItemizedInvoiceQuery(invoiceId=$invoiceId, customerProductId=$customerProductId)"
  }
}
