/*
 * Reads and writes the paging block of SalesPartnersByPostalCodeQuery: a required __typename and
 * hasNextPage flag and three optional integers, totalCount, offset and limit. fromJson matches
 * each incoming key against RESPONSE_NAMES, reads it with a scalar adapter chosen by the field's
 * nullability, and stops when selectName yields no listed index. writePageInfo, reached through
 * toJson, emits the five fields in list order.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter3 : Adapter<SalesPartnersByPostalCodeQuery.PageInfo> {
    private val RESPONSE_NAMES =
        listOf("__typename", "totalCount", "hasNextPage", "offset", "limit")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SalesPartnersByPostalCodeQuery.PageInfo {
        var __typename: String? = null
        var totalCount: Int? = null
        var hasNextPage: Boolean? = null
        var offset: Int? = null
        var limit: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> totalCount =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasNextPage =
                    BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> offset =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> limit =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"__typename":"PageInfo","hasNextPage":false,"limit":20} the result has totalCount
        // and offset null and limit 20; without hasNextPage the !! throws NullPointerException.
        return SalesPartnersByPostalCodeQuery.PageInfo(
            __typename!!,
            totalCount,
            hasNextPage!!,
            offset,
            limit
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SalesPartnersByPostalCodeQuery.PageInfo
    ) {
        writePageInfo(writer, customScalarAdapters, value)
    }

    fun writePageInfo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SalesPartnersByPostalCodeQuery.PageInfo
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("totalCount")
        // Null counts are written as JSON null, not left out.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("hasNextPage")
        BooleanAdapter
            .toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("offset")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)
        writer.name("limit")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }
}
