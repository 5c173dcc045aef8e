package app.graphql.adapter

import app.graphql.SetUserNameMutation
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

public object UserAdapter2 : ResponseAdapter<SetUserNameMutation.Data> {
  /**
   * The single name gives index 0. Any other key ends the loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf("user")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetUserNameMutation.Data {
    var user: SetUserNameMutation.User? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike the nullable wrappers elsewhere, notNull makes a JSON null user fail.
        0 -> user = Adapters.notNull(ChangeUsernameAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the user field is absent, the !! throws, so Data always holds a user.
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
    Adapters.notNull(ChangeUsernameAdapter).toJson(writer, customScalarAdapters, value.user)
  }
}
