/*
 * Converts the TrackLastLoginData result of TrackLastLoginMutation between JSON and its model. Its
 * single field, user, is required. It is read and written by ReportEventDataAdapter inside an
 * obj() wrapper, so the nested JSON object is entered and left around that adapter.
 */
package app.graphql.adapter

import app.graphql.TrackLastLoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UserWrapperAdapter : Adapter<TrackLastLoginMutation.TrackLastLoginData> {
  private val FIELD_NAMES: List<String> = listOf(
   "user"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackLastLoginMutation.TrackLastLoginData {
    var user: TrackLastLoginMutation.User? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> user = ReportEventDataAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If user never appeared before selectName stopped yielding listed indexes, the !! throws
    // NullPointerException.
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
    ReportEventDataAdapter.obj().toJson(writer, customScalarAdapters, value.user)
  }
}
