/*
 * Converts one page of sales partners from SalesPartnersByCityQuery between JSON and
 * SalesPartners. The page has a __typename, a pageInfo object parsed by PaginationAdapter and a
 * list of nodes parsed by StoreLocationAdapter. None of the three is wrapped in nullable(), and
 * all three are forced with !! when the object is built, so a page is produced only when every
 * field is present.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PageConnectionAdapter : Adapter<SalesPartnersByCityQuery.SalesPartners> {
  private val RESPONSE_NAMES = listOf("__typename", "pageInfo", "nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByCityQuery.SalesPartners {
    var typename: String? = null
    var pageInfo: SalesPartnersByCityQuery.PageInfo? = null
    var nodes: List<SalesPartnersByCityQuery.Node>? = null
    while (true) {
      // selectName returns the index of the next field name in RESPONSE_NAMES; any other result ends the
      // loop, so the list order must match the when branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageInfo = PaginationAdapter.obj().fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and applies the object adapter to each element in turn, so an
        // empty array gives an empty list rather than null.
        2 -> nodes = StoreLocationAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response missing pageInfo or nodes throws a NullPointerException here.
    return SalesPartnersByCityQuery.SalesPartners(
        __typename = typename!!,
        pageInfo = pageInfo!!,
        nodes = nodes!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByCityQuery.SalesPartners) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("pageInfo")
    PaginationAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("nodes")
    StoreLocationAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }
}
