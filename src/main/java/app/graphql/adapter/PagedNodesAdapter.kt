/*
 * Handles one page of inbox documents: a type name, the nodes on this page and the paging
 * information. fromJson passes each node to MessageAdapter and the page info to PageInfoAdapter2,
 * both as nested objects, and then requires all three fields. toJson mirrors this with the same
 * key order.
 */
package app.graphql.adapter

import app.graphql.InboxDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PagedNodesAdapter : Adapter<InboxDocumentsQuery.Documents> {
    /**
     * Each index must stay aligned with the when branches below, where 1 selects the node list and
     * 2 selects the page info.
     */
    private val RESPONSE_NAMES = listOf("__typename", "nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxDocumentsQuery.Documents {
        var typename: String? = null
        var nodes: List<InboxDocumentsQuery.Node>? = null
        var pageInfo: InboxDocumentsQuery.PageInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Neither the node list nor the page info is wrapped in nullable(), so a JSON null
                // for either fails during reading.
                1 -> nodes = MessageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                2 -> pageInfo = PageInfoAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty nodes array passes the check because it yields an empty list; only a key that
        // never appeared makes !! throw.
        return InboxDocumentsQuery.Documents(
            __typename = typename!!,
            nodes = nodes!!,
            pageInfo = pageInfo!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxDocumentsQuery.Documents) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("nodes")
        MessageAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)

        writer.name("pageInfo")
        PageInfoAdapter2.obj().toJson(writer, customScalarAdapters, value.pageInfo)

    }
}
