/*
 * Maps the Term object of InitExtensionMutation to and from JSON. It has a required __typename and
 * name, an optional nested duration, and an optional description. fromJson assigns each field by
 * its FIELD_NAMES index as it arrives, then builds the Term, and toJson writes the four keys in
 * list order. The nested duration object is delegated to AmountAdapter, wrapped so that a JSON
 * object or null is accepted.
 */
package app.graphql.adapter

import app.graphql.InitExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlanAdapter : Adapter<InitExtensionMutation.Term> {
  private val FIELD_NAMES: List<String> = listOf(
   "__typename",
   "name",
   "duration",
   "description"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InitExtensionMutation.Term {
    var __typename: String? = null
    var name: String? = null
    var duration: InitExtensionMutation.Duration? = null
    var description: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> duration = AmountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for
        // __typename and name.
        3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If __typename or name never arrived, the !! throws NullPointerException. Duration and
    // description default to null.
    return InitExtensionMutation.Term(
      __typename = __typename!!,
      name = name!!,
      duration = duration,
      description = description
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InitExtensionMutation.Term
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("duration")
    AmountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.duration)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
