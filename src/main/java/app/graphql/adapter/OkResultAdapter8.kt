package app.graphql.adapter

import app.graphql.SetChangeNoticeStatusMutation
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.util.CollectionUtils

/**
 * Maps the status result object with a required ok flag.
 */
object OkResultAdapter8 : ResponseAdapter<SetChangeNoticeStatusMutation.SetChangeNoticeStatusResult> {
  /**
   * selectName returns an index here, so 0 is __typename and 1 is ok.
   */
  private val FIELD_NAMES: List<String> = CollectionUtils.of(
   "__typename",
   "ok"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetChangeNoticeStatusMutation.SetChangeNoticeStatusResult {
    var __typename: String? = null
    var ok: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null for ok fails, because BooleanAdapter is not nullable.
        1 -> ok = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; a response missing ok throws rather than defaulting to false.
    return SetChangeNoticeStatusMutation.SetChangeNoticeStatusResult(
      __typename = __typename!!,
      ok = ok!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetChangeNoticeStatusMutation.SetChangeNoticeStatusResult
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("ok")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
  }
}
