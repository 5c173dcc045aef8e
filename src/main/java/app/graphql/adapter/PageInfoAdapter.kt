/*
 * Converts the paging block of the invoices query between JSON and its model. Only __typename and
 * hasNextPage are required; offset, limit and totalCount may be null or absent. fromJson stores
 * each key it finds in a local and builds the model after the object ends, and toJson writes all
 * five keys in list order.
 */
package app.graphql.adapter

import app.graphql.InvoicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter : Adapter<InvoicesQuery.PageInfo> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "offset",
        "hasNextPage",
        "limit",
        "totalCount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoicesQuery.PageInfo {
        var typename: String? = null
        var offset: Int? = null
        var hasNextPage: Boolean? = null
        var limit: Int? = null
        var totalCount: Int? = null

        while (true) {
            // Branches 0 to 4 mirror RESPONSE_NAMES. Inserting a name before "limit" without
            // renumbering the branches would send limit's value into the totalCount branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> offset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> limit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // {"__typename":"PageInfo","hasNextPage":true} yields offset, limit and totalCount all
        // null. Leaving out hasNextPage instead throws at its !!.
        return InvoicesQuery.PageInfo(
            __typename = typename!!,
            offset = offset,
            hasNextPage = hasNextPage!!,
            limit = limit,
            totalCount = totalCount
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvoicesQuery.PageInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A null offset is written as a JSON null, so the key is always present.
        writer.name("offset")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)

        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

        writer.name("limit")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)

        writer.name("totalCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
}
