/*
 * Handles one page of invoices with the same shape as the inbox page: a type name, the nodes and
 * the page info. InvoiceAdapter reads each node as a nested object, and PageInfoAdapter reads the
 * page info. fromJson requires every field, and toJson writes them back in list order.
 */
package app.graphql.adapter

import app.graphql.InvoicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PagedNodesWithInfoAdapter : Adapter<InvoicesQuery.Invoices> {
    private val RESPONSE_NAMES = listOf("__typename", "nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoicesQuery.Invoices {
        var typename: String? = null
        var nodes: List<InvoicesQuery.Node>? = null
        var pageInfo: InvoicesQuery.PageInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // An empty array yields an empty nodes list, which passes the non-null check
                // below; a JSON null fails inside the list adapter.
                1 -> nodes = InvoiceAdapter.obj().list().fromJson(reader, customScalarAdapters)
                2 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename, nodes or pageInfo key throws a NullPointerException here rather
        // than producing a page with gaps.
        return InvoicesQuery.Invoices(
            __typename = typename!!,
            nodes = nodes!!,
            pageInfo = pageInfo!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvoicesQuery.Invoices) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("nodes")
        InvoiceAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)

        writer.name("pageInfo")
        PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)

    }
}
