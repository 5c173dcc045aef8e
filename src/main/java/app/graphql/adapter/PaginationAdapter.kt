/*
 * Converts the PageInfo of SalesPartnersByCityQuery between JSON and its model. Only typename and
 * hasNextPage are required; totalCount, offset and limit go through NullableIntAdapter and may be
 * null. fromJson gathers the five fields in any order and builds the model after the last known
 * name, while toJson writes all five in list order, including the null ones.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationAdapter : Adapter<SalesPartnersByCityQuery.PageInfo> {

    /**
     * selectName returns positions 0 to 4 from this list, which the branches below depend on.
     */
    private val RESPONSE_NAMES = listOf("__typename", "totalCount", "hasNextPage", "offset", "limit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByCityQuery.PageInfo {
        var typename: String? = null
        var totalCount: Int? = null
        var hasNextPage: Boolean? = null
        var offset: Int? = null
        var limit: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                3 -> offset = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                4 -> limit = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                else -> break
            }
        }
        // {"__typename":"PageInfo","hasNextPage":false,"limit":20} gives totalCount = null, offset
        // = null and limit = 20; leaving out hasNextPage makes !! throw.
        return SalesPartnersByCityQuery.PageInfo(
            __typename = typename!!,
            totalCount = totalCount,
            hasNextPage = hasNextPage!!,
            offset = offset,
            limit = limit
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SalesPartnersByCityQuery.PageInfo
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Null counts are written as JSON null instead of being left out, so every name always
        // appears in the output.
        writer.name("totalCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("offset")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)
        writer.name("limit")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }
}
