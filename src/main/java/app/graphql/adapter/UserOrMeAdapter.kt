/*
 * Handles the root of the email addresses query, which has a required user and a nullable me.
 * UserNameAdapter decodes user. me goes through FragmentWrapperAdapter with obj(true), which
 * buffers the object before passing it on.
 */
package app.graphql.adapter

import app.graphql.EmailAddressesQuery.Data
import app.graphql.EmailAddressesQuery.Me
import app.graphql.EmailAddressesQuery.User
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for reading JSON data into the [Data] class.
 */
object UserOrMeAdapter : Adapter<Data> {
  private val RESPONSE_NAMES = listOf("user", "me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _user: User? = null
    var _me: Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _user = UserNameAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> _me = FragmentWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing user throws at the !!, while a missing or null me leaves me null.
    return Data(
      user = _user!!,
      me = _me
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("user")
    UserNameAdapter.obj().toJson(writer, customScalarAdapters, value.user)

    writer.name("me")
    // me is written after user, matching the order of RESPONSE_NAMES, and a null me is written as
    // JSON null.
    FragmentWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
  }
}
