/*
 * Decodes and encodes the top-level data of SetUserNameMutation, whose single user field is
 * handled by ChangeUsernameAdapter. Both directions pass that object through obj(), which handles
 * its braces.
 */
package app.graphql.adapter

import app.graphql.SetUserNameMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UserAdapter2 : Adapter<SetUserNameMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("user")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetUserNameMutation.Data {
    var user: SetUserNameMutation.User? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No nullable() wrapper is used, so user is read as a required object.
        0 -> user = ChangeUsernameAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without user fails at !! instead of yielding empty data.
    return SetUserNameMutation.Data(
      user = user!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetUserNameMutation.Data,
  ) {
    writer.name("user")
    ChangeUsernameAdapter.obj().toJson(writer, customScalarAdapters, value.user)
  }
}
