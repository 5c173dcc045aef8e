/*
 * Models a paged GraphQL query for the current user's inbox documents. The constructor's offset
 * and limit become query variables, and the nested data classes mirror the selection set in the
 * query text. A client sends document() together with the variables written by serializeVariables,
 * then reads the response through adapter() into Data. rootField() supplies the compiled
 * selections for the same root field. Inbox fields sit under onIndividual, which holds the inline
 * fragment on Individual.
 */
package app.graphql

import app.api.model.QueryType
import app.graphql.adapter.MeResponseAdapter
import app.graphql.adapter.PageInputAdapter

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional separates a variable left out of the request (Optional.Absent) from one sent with a
 * value or an explicit null.
 */
data class InboxDocumentsQuery(
    val offset: Optional<Int?>,
    val limit: Optional<Int?>,
) : Query<InboxDocumentsQuery.Data> {
    data class Data(
        val me: Me?,
    ) : Query.Data

    data class Me(
        val __typename: String,
        val onIndividual: OnIndividual?,
    )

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
     * Each node needs id and url, while date, subject, readDate and size may be missing. A null
     * readDate alone does not show the document is unread.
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
     * totalCount may be null, but hasNextPage is always present, so paging can rely on it.
     */
    data class PageInfo(
        val __typename: String,
        val totalCount: Int?,
        val hasNextPage: Boolean,
    )

    override fun id() = "714d5005736005d016ca68c706d842dc2a8282ca6afdd09df8995a56b601cdba"
    override fun name() = "InboxDocumentsQuery"

    companion object {
        /**
         * Offset and limit are optional Int variables; an absent Optional value lets the server apply
         * its own paging defaults.
         */
        fun document(): String = "query InboxDocumentsQuery(\$offset: Int, \$limit: Int) { me { __typename ... on Individual { inbox { __typename unread documents(offset: \$offset, limit: \$limit) { __typename nodes { __typename date subject id readDate size url } pageInfo { __typename totalCount hasNextPage } } } } } }"
    }

    override fun document(): String = Companion.document()
    /**
     * PageInputAdapter gets this query instance so it can read offset and limit from it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = PageInputAdapter.toJson(writer, customScalarAdapters, this)
    override fun adapter(): Adapter<Data> = MeResponseAdapter.obj()
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(app.graphql2.InboxQuery.INSTANCE.getSelections()).build()

}
