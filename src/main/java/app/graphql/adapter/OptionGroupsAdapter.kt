/*
 * Converts CustomerQuery's AvailableOptionGroups between JSON and its model: a type name, an
 * optionsChangeId string and a list of Group objects. fromJson collects the three fields in
 * whatever order they arrive and throws through !! if any is missing. toJson writes them in list
 * order, passing the groups to OptionsDataAdapter element by element.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import app.graphql.CustomerQuery.AvailableOptionGroups
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object OptionGroupsAdapter : Adapter<AvailableOptionGroups> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "optionsChangeId", "groups")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableOptionGroups {
    var typename: String? = null
    var optionsChangeId: String? = null
    var groups: List<CustomerQuery.Group>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> optionsChangeId = StringAdapter.fromJson(reader, customScalarAdapters)
        // list() expects a JSON array, and obj() opens each element before OptionsDataAdapter
        // reads it. So groups: [] gives an empty list, while a missing groups key fails at the !!
        // below.
        2 -> groups = OptionsDataAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AvailableOptionGroups(
    __typename = typename!!,
      optionsChangeId = optionsChangeId!!,
      groups = groups!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableOptionGroups) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("optionsChangeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.optionsChangeId)
    writer.name("groups")
    OptionsDataAdapter.obj().list().toJson(writer, customScalarAdapters, value.groups)
  }
}
