package app.graphql

import app.api.model.QueryType
import app.graphql.adapter.InboxDocumentsDataAdapter
import app.graphql.adapter.PageInputAdapter
import app.graphql2.InboxQuery
import h1.b_2
import h1.d
import h1.n_2
import h1.o0_2
import h1.r0_2
import h1.w_2
import java.util.Date
import l1.g_2

data class InboxDocumentsQuery(
    val offset: o0_2<Int?>,
    val limit: o0_2<Int?>,
) : r0_2<InboxDocumentsQuery.Data> {
    data class Data(
        val me: Me?,
    ) : r0_2.a_2

    data class Me(
        val __typename: String,
        val onIndividual: OnIndividual?,
    )

    /**
     * Populated only when the me object is an Individual; other concrete types leave onIndividual
     * null.
     */
    data class OnIndividual(
        val inbox: Inbox?,
    )

    data class Inbox(
        val __typename: String,
        val unread: Int?,
        val documents: Documents?,
    )

    data class Documents(
        val __typename: String,
        val nodes: List<Node>,
        val pageInfo: PageInfo,
    )

    /**
     * id and url are always present; date, readDate and size may be null, so a null readDate alone
     * does not prove the document unread.
     */
    data class Node(
        val __typename: String,
        val date: Date?,
        val subject: String?,
        val id: String,
        val readDate: Date?,
        val size: Int?,
        val url: String,
    )

    /**
     * hasNextPage is non-null and decides whether to fetch another page; totalCount may be null
     * and cannot stand in for it.
     */
    data class PageInfo(
        val __typename: String,
        val totalCount: Int?,
        val hasNextPage: Boolean,
    )

    /**
     * Hash of the document text below; it must change whenever that text changes.
     */
    override fun id() = "714d5005736005d016ca68c706d842dc2a8282ca6afdd09df8995a56b601cdba"
    override fun name() = "InboxDocumentsQuery"

    companion object {
        /**
         * Offset and limit are optional Int variables; an absent o0_2 value lets the server apply
         * its own paging defaults.
         */
        fun document(): String = "query InboxDocumentsQuery(\$offset: Int, \$limit: Int) { me { __typename ... on Individual { inbox { __typename unread documents(offset: \$offset, limit: \$limit) { __typename nodes { __typename date subject id readDate size url } pageInfo { __typename totalCount hasNextPage } } } } } }"
    }

    override fun d(): String = document()
    override fun a(writer: g_2, customScalarAdapters: w_2) = PageInputAdapter.writeValue(writer, customScalarAdapters, this)
    override fun b(): b_2<Data> = InboxDocumentsDataAdapter.d()
    override fun c(): n_2 = n_2.a_2("data", QueryType.type).d(InboxQuery.selections).b()

}
