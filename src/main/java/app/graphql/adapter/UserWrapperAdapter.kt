package app.graphql.adapter

import app.graphql.TrackLastLoginMutation
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.util.CollectionUtils

/**
 * Parses the data root of the last-login mutation, holding a single required user object.
 */
object UserWrapperAdapter : ResponseAdapter<TrackLastLoginMutation.TrackLastLoginData> {
  private val FIELD_NAMES: List<String> = CollectionUtils.of(
   "user"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackLastLoginMutation.TrackLastLoginData {
    var user: TrackLastLoginMutation.User? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The user object itself is decoded by ReportEventDataAdapter.
        0 -> user = Adapters.obj(ReportEventDataAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent user key leaves user null, so the !! throws NullPointerException.
    return TrackLastLoginMutation.TrackLastLoginData(
      user = user!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackLastLoginMutation.TrackLastLoginData
  ) {
    writer.name("user")
    Adapters.obj(ReportEventDataAdapter).toJson(writer, customScalarAdapters, value.user)
  }
}
