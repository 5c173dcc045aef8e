/*
 * Maps the SalesPartners connection of SalesPartnersByPostalCodeQuery to and from JSON. All three
 * fields are required: pageInfo is decoded by PageInfoAdapter3 and each entry of nodes by
 * LocationAdapter, both wrapped with obj() so they work inside their own nested objects. fromJson
 * gathers values in any order and checks for presence only at the end, while toJson writes
 * typename, pageInfo and nodes in that order.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ConnectionAdapter : Adapter<SalesPartnersByPostalCodeQuery.SalesPartners> {

    /**
     * The index from selectName is a position in this list, 0 to 2, and picks the branch below.
     */
    private val RESPONSE_NAMES = listOf("__typename", "pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByPostalCodeQuery.SalesPartners {
        var typename: String? = null
        var pageInfo: SalesPartnersByPostalCodeQuery.PageInfo? = null
        var nodes: List<SalesPartnersByPostalCodeQuery.Node>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> pageInfo =
                    PageInfoAdapter3.obj().fromJson(
                        reader,
                        customScalarAdapters
                    ) as SalesPartnersByPostalCodeQuery.PageInfo?
                2 -> nodes = LocationAdapter.obj().list().fromJson(
                    reader,
                    customScalarAdapters,
                ) as List<SalesPartnersByPostalCodeQuery.Node>?
                else -> break
            }
        }
        // If pageInfo or nodes never appeared, !! throws a NullPointerException instead of
        // building a partial connection.
        return SalesPartnersByPostalCodeQuery.SalesPartners(
            __typename = typename!!,
            pageInfo = pageInfo!!,
            nodes = nodes!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SalesPartnersByPostalCodeQuery.SalesPartners
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("pageInfo")
        PageInfoAdapter3.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("nodes")
        LocationAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
}
