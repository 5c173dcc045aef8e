package app.graphql.adapter

import app.graphql.CustomerQuery
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

public object UserNameAdapter2 : ResponseAdapter<CustomerQuery.User> {
  /**
   * Index 0 is __typename and index 1 is userName, and the when in fromJson relies on this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "userName")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.User {
    var typename: String? = null
    var userName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.STRING.fromJson(reader, customScalarAdapters)
        1 -> userName = Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only the typename is mandatory. A missing or null userName is kept as null and written back
    // as null.
    return CustomerQuery.User(
      __typename = typename!!,
      userName = userName
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerQuery.User,
  ) {
    writer.name("__typename")
    Adapters.STRING.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("userName")
    Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.userName)
  }
}
