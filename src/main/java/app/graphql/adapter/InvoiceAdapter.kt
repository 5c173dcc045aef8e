/*
 * Converts a node of the invoices query between JSON and InvoicesQuery.Node. Plain strings go
 * through StringAdapter, and the invoice date goes through whichever custom scalar adapter is
 * registered for CustomType.type. Each document reference goes through DocumentLinkAdapter2,
 * wrapped as a nullable list of objects. The read and write sides list the same five fields in the
 * same order.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.InvoicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

object InvoiceAdapter : Adapter<InvoicesQuery.Node> {

    private val RESPONSE_NAMES = listOf(
            "__typename",
            "id",
            "taxIncludedTotal",
            "invoiceDate",
            "documentReferences"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoicesQuery.Node {
        var typename: String? = null
        var id: String? = null
        var taxIncludedTotal: String? = null
        var invoiceDate: Date? = null
        var documentReferences: List<InvoicesQuery.DocumentReference>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> taxIncludedTotal = StringAdapter.fromJson(reader, customScalarAdapters)
                // The date adapter is looked up from customScalarAdapters on every call, so
                // parsing depends on a Date adapter being registered for CustomType.type in that
                // set.
                3 -> invoiceDate = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).fromJson(reader, customScalarAdapters)
                // The wrapping order matters: obj() frames each element, list() reads the array of
                // them, and nullable() lets the whole array be null while its elements stay
                // non-null.
                4 -> documentReferences = DocumentLinkAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // typename, id, taxIncludedTotal and invoiceDate are required, and each !! throws if its
        // field is missing. Only documentReferences may stay null.
        return InvoicesQuery.Node(
                __typename = typename!!,
                id = id!!,
                taxIncludedTotal = taxIncludedTotal!!,
                invoiceDate = invoiceDate!!,
                documentReferences = documentReferences
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvoicesQuery.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("taxIncludedTotal")
        StringAdapter.toJson(writer, customScalarAdapters, value.taxIncludedTotal)

        writer.name("invoiceDate")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).toJson(writer, customScalarAdapters, value.invoiceDate)

        writer.name("documentReferences")
        DocumentLinkAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.documentReferences)
    }
}
