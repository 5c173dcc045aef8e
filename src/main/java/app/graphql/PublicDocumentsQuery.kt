/*
 * Describes the publicDocuments GraphQL query, which takes a list of DocumentType values and
 * returns the type, content type and URL of each matching document. DocumentTypesInputAdapter
 * writes the list as the single variable. PublicDocumentsResponseAdapter parses the reply into
 * Data, PublicDocuments and Document. Equality and hashing follow the list, so element order and
 * duplicates both count. For example, [A, B] and [B, A] give unequal queries.
 */
package app.graphql

import app.graphql.adapter.DocumentTypesInputAdapter
import app.graphql.adapter.PublicDocumentsResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api.model.DocumentType
import app.api.model.QueryType
import org.intellij.lang.annotations.Language

class PublicDocumentsQuery(
  val documentTypes: List<DocumentType>,
) : Query<PublicDocumentsQuery.Data> {
  override fun document(): String = OPERATION_TEXT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates variable writing to the adapter, giving it this query.
    DocumentTypesInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PublicDocumentsResponseAdapter.obj()

  /**
   * Child selections under the data root are taken from app.graphql2.PublicDocumentsQuery.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).`selections`(app.graphql2.PublicDocumentsQuery.INSTANCE.getSelections()).build()

  override fun toString(): String = "PublicDocumentsQuery(documentTypes=$documentTypes)"

  override fun equals(other: Any?): Boolean = this === other || other is PublicDocumentsQuery &&
      this.documentTypes == other.documentTypes

  override fun hashCode(): Int = documentTypes.hashCode()

  public data class Data(
    public val publicDocuments: PublicDocuments,
  ) : Query.Data

  /**
   * The documents list is nullable, separate from its being empty, so callers must check for null
   * before iterating.
   */
  public data class PublicDocuments(
    public val __typename: String,
    public val documents: List<Document>?,
  )

  /**
   * Each document's type, contentType and url are non-null here, matching the fields the operation
   * selects.
   */
  public data class Document(
    public val __typename: String,
    public val type: String,
    /**
     * mime content type of the document
     */
    public val contentType: String,
    /**
     * url to a document
     */
    public val url: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0b0fa7783e8b315095f1b53aa66a88197cbb3cd2d91a37cf2b7494d5d48b1ade"

    /**
     * The list and each element are required, and the list is wrapped in an inline input object
     * with one documentTypes key.
     */
    @Language("GraphQL")
    public const val OPERATION_TEXT: String =
        "query publicDocuments(\$documentTypes: [DocumentTypes!]!) { publicDocuments { __typename documents(input: { documentTypes: \$documentTypes } ) { __typename type contentType url } } }"

    public const val OPERATION_NAME: String = "publicDocuments"
  }
}
