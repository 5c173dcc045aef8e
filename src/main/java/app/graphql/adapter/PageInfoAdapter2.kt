/*
 * Converts the page info of the inbox documents query, which carries an optional total count and a
 * required next-page flag. fromJson gathers the fields in any order and builds PageInfo
 * afterwards. toJson writes typename, totalCount and hasNextPage in that order.
 */
package app.graphql.adapter

import app.graphql.InboxDocumentsQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter2 : Adapter<PageInfo> {
  private val RESPONSE_NAMES = listOf("__typename", "totalCount", "hasNextPage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var _typename: String? = null
    var _totalCount: Int? = null
    var _hasNextPage: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // totalCount goes through NullableIntAdapter, so a JSON null or an absent field leaves it
        // null rather than zero.
        1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // hasNextPage is required: a response without it throws at the !! instead of defaulting to
    // false.
    return PageInfo(
      __typename = _typename!!,
      totalCount = _totalCount,
      hasNextPage = _hasNextPage!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("totalCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }
}
