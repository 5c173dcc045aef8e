/*
 * Defines one GraphQL query that reads, for an extension product ID and a customer product ID,
 * that extension product's change notice with its documents and status. The instance holds both
 * IDs, which serializeVariables writes out, and document() supplies the query text. adapter()
 * parses the reply into the nested Data through Document classes, and rootField takes its
 * selections from ExtensionProductQuery.
 */
package app.graphql

import app.api.model.QueryType
import app.api.model.ChangeNoticeStatus
import app.graphql.adapter.CustomerProductAdapter5
import app.graphql.adapter.ProductIdInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetEECCDocumentsQuery(
  val extensionProductId: String,
  val customerProductId: String
) : Query<GetEECCDocumentsQuery.Data> {
  data class Data(
    val customerProduct: CustomerProduct
  ) : Query.Data

  data class CustomerProduct(
    val __typename: String,
    val extensionProduct: ExtensionProduct?
  )

  data class ExtensionProduct(
    val __typename: String,
    val id: String,
    val changeNotice: ChangeNotice?
  )

  /**
   * Both documents and each of its entries may be null, so a caller reaches a url only after null
   * checks on extensionProduct, changeNotice, the list and the entry.
   */
  data class ChangeNotice(
    val __typename: String,
    val id: String,
    val documents: List<Document?>?,
    val status: ChangeNoticeStatus?
  )

  data class Document(
    val __typename: String,
    val name: String?,
    val url: String,
    val type: String?
  )

  override fun id(): String {
    return "7cae458cbf734b73921480a0420d77c0a2452e99e5cd6cf8ef71f32a70fffb52"
  }

  override fun name(): String {
    return "getEECCDocuments"
  }

  override fun document(): String = Companion.document()

  /**
   * The names ProductIdInputAdapter writes must match the two variables declared in document().
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProductIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerProductAdapter5.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      QueryType.type).selections(app.graphql2.ExtensionProductQuery.INSTANCE.getSelections()).build()

  companion object {
    // In Kotlin the lone first $ stays literal and ${"..."} inserts the name, so each
    // $${"extensionProductId"} becomes $extensionProductId in the sent text.
    fun document(): String =
        "query getEECCDocuments($${"extensionProductId"}: ID!, $${"customerProductId"}: ID!) { customerProduct { __typename extensionProduct(extensionProductId: $${"extensionProductId"}, customerProductId: $${"customerProductId"}) { __typename id changeNotice { __typename id documents { __typename name url type } status } } } }"
  }
}
