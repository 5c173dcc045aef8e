/*
 * Maps a Feature of SalesPartnersByCityQuery between JSON and its model: a type name, a
 * FeatureTypeEnum read through ServiceRefAdapter, a name and an optional description. Fields are
 * read in whatever order the JSON gives them, keyed by their position in RESPONSE_NAMES, and
 * written back in that list's order.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery.Feature
import app.api.model.FeatureTypeEnum
import app.graphql.adapter2.ServiceRefAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object DescriptionTypeAdapter : Adapter<Feature> {
  /**
   * The position of each name here is the index matched in the when below, so reordering this list
   * requires renumbering those branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "name", "description")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Feature {
    var typename: String? = null
    var type: FeatureTypeEnum? = null
    var name: String? = null
    var description: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> type = ServiceRefAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // description is the one nullable field: a JSON null or a missing key both leave it null,
        // and toJson then writes it through NullableStringAdapter as null.
        3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Feature(
    __typename = typename!!,
      type = type!!,
      name = name!!,
      description = description
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Feature) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("type")
    ServiceRefAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
