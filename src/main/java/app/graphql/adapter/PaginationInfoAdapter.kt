/*
 * Reads and writes the paging block of the sales partners by geolocation query. Only __typename
 * and hasNextPage are required. totalCount, offset and limit are optional integers that stay null
 * when they are absent or null in the JSON. toJson always writes all five keys, so a missing count
 * comes out as an explicit null.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByGeolocationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationInfoAdapter : Adapter<SalesPartnersByGeolocationQuery.PageInfo> {
    private val RESPONSE_NAMES = listOf("__typename", "totalCount", "hasNextPage", "offset", "limit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByGeolocationQuery.PageInfo {
        var typename: String? = null
        var totalCount: Int? = null
        var hasNextPage: Boolean? = null
        var offset: Int? = null
        var limit: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // BooleanAdapter is not nullable, so a JSON null for hasNextPage fails here
                // instead of being read as false.
                2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> offset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> limit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, {"__typename":"PageInfo","hasNextPage":true,"limit":20} gives totalCount
        // null, offset null, limit 20 and hasNextPage true. Without hasNextPage, the !! below
        // throws.
        return SalesPartnersByGeolocationQuery.PageInfo(
            __typename = typename!!,
            totalCount = totalCount,
            hasNextPage = hasNextPage!!,
            offset = offset,
            limit = limit
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByGeolocationQuery.PageInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("totalCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

        writer.name("offset")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)

        writer.name("limit")
        // NullableIntAdapter writes a JSON null when limit is null, so the key is always present
        // in the output.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)

    }
}
