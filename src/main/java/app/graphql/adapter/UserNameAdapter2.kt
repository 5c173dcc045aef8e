/*
 * Converts the user object of CustomerQuery between JSON and CustomerQuery.User. The object holds
 * a required __typename and a userName that may be null. fromJson reads both by name and toJson
 * writes them back in the same order.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserNameAdapter2 : Adapter<CustomerQuery.User> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "userName")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.User {
    var typename: String? = null
    var userName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null, so userName may stay null here.
        1 -> userName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws at !!, while a missing or null userName gives a User with
    // userName set to null.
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
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("userName")
    // A null userName is written as an explicit JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.userName)
  }
}
