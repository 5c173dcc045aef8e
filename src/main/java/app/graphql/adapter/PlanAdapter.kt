package app.graphql.adapter

import app.graphql.InitExtensionMutation
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.util.CollectionUtils

/**
 * Maps a term with required __typename and name and optional duration and description.
 */
object PlanAdapter : ResponseAdapter<InitExtensionMutation.Term> {
  /**
   * These positions must stay in step with the numbered branches in fromJson.
   */
  private val FIELD_NAMES: List<String> = CollectionUtils.of(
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
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // duration is an object decoded by AmountAdapter; JSON null leaves it null.
        2 -> duration = Adapters.nullable(Adapters.obj(AmountAdapter)).fromJson(reader, customScalarAdapters)
        // description uses the nullable string adapter, so null is accepted rather than failing.
        3 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Missing __typename or name throws here; the optional fields default to null.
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("duration")
    Adapters.nullable(Adapters.obj(AmountAdapter)).toJson(writer, customScalarAdapters, value.duration)

    writer.name("description")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
