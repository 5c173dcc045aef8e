/*
 * Converts one page of sales partners from the sales partners by geolocation query. The page holds
 * the typename, page info read by PaginationInfoAdapter, and nodes read by OrganizationAdapter.
 * Both nested adapters are wrapped in obj(), so each reads and writes inside its own JSON object,
 * and nodes is further wrapped in list() to handle the array.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByGeolocationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PagedNodesAdapter2 : Adapter<SalesPartnersByGeolocationQuery.SalesPartners> {

    private val RESPONSE_NAMES = listOf("__typename", "pageInfo", "nodes")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters
    ): SalesPartnersByGeolocationQuery.SalesPartners {
        var typename: String? = null
        var pageInfo: SalesPartnersByGeolocationQuery.PageInfo? = null
        var nodes: List<SalesPartnersByGeolocationQuery.Node>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // pageInfo has no nullable() wrapper, so this branch expects an object value
                // rather than JSON null.
                1 -> pageInfo = PaginationInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                // The elements are non-null organizations. An empty array yields an empty list,
                // which still passes the !! check below.
                2 -> nodes = OrganizationAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required, and any field that did not appear makes its !! throw a
        // NullPointerException.
        return SalesPartnersByGeolocationQuery.SalesPartners(
                __typename = typename!!,
                pageInfo = pageInfo!!,
                nodes = nodes!!
        )
    }

    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SalesPartnersByGeolocationQuery.SalesPartners
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("pageInfo")
        PaginationInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("nodes")
        OrganizationAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
}
