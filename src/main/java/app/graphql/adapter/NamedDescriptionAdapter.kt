/*
 * Converts a sales-partner type entry to and from JSON. The entry holds a typename, a name that
 * StatusAdapter reads into a SalesPartnerType, and a description string. All three are required:
 * fromJson throws NullPointerException through !! when any of them is absent, and toJson writes
 * each one back with the same adapter that read it.
 */
package app.graphql.adapter

import app.api.model.SalesPartnerType
import app.graphql.SalesPartnersByGeolocationQuery
import app.graphql.adapter2.StatusAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedDescriptionAdapter : Adapter<SalesPartnersByGeolocationQuery.Type> {
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "name",
        "description"
      )
    
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByGeolocationQuery.Type {
    var __typename: String? = null
    var name: SalesPartnerType? = null
    var description: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // name is typed SalesPartnerType, not String, so its conversion in both directions belongs
        // to StatusAdapter from the adapter2 package.
        1 -> name = StatusAdapter.fromJson(reader, customScalarAdapters)
        // description uses StringAdapter without nullable(), which matches the non-null
        // description passed to the constructor below.
        2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SalesPartnersByGeolocationQuery.Type(
        __typename = __typename!!,
        name = name!!,
        description = description!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SalesPartnersByGeolocationQuery.Type,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("name")
    StatusAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
