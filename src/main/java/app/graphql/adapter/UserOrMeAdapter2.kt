/*
 * Maps the top-level Data of CustomerQuery to and from JSON with two fields: a required user,
 * handled by UserNameAdapter2, and an optional me, handled by TypedEntityResponseAdapter. fromJson
 * takes them in any order by FIELD_NAMES index, and toJson writes user, then me.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserOrMeAdapter2 : Adapter<CustomerQuery.Data> {
  private val FIELD_NAMES: List<String> = listOf(
   "user",
   "me"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.Data {
    var user: CustomerQuery.User? = null
    var me: CustomerQuery.Me? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> user = UserNameAdapter2.obj().fromJson(reader, customScalarAdapters)
        // Unlike the other object fields in these files, me is wrapped with obj(true), and
        // nullable() lets a JSON null leave it null.
        1 -> me = TypedEntityResponseAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent user throws NullPointerException at the !!, while an absent me stays null.
    return CustomerQuery.Data(
      user = user!!,
      me = me
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Data
  ) {
    writer.name("user")
    UserNameAdapter2.obj().toJson(writer, customScalarAdapters, value.user)

    writer.name("me")
    TypedEntityResponseAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
  }
}
