/*
 * Maps ConfirmUsernameMutation data, one required user object, between JSON and its model. The
 * inner object goes to ConfirmUsernameVerificationAdapter, wrapped by obj() so it is opened and
 * closed around that delegate.
 */
package app.graphql.adapter

import app.graphql.ConfirmUsernameMutation.Data
import app.graphql.ConfirmUsernameMutation.User
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UserAdapter : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf("user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var user: User? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> user = ConfirmUsernameVerificationAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a user key, the loop ends with user still null and this !! throws instead of
    // returning empty data.
    return Data(
      user = user!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("user")
    ConfirmUsernameVerificationAdapter.obj().toJson(writer, customScalarAdapters, value.user)
  }
}
