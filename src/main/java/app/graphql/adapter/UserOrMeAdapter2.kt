package app.graphql.adapter

import app.graphql.CustomerQuery
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.util.CollectionUtils

/**
 * Parses the customer query root: user is required, me is optional.
 */
object UserOrMeAdapter2 : ResponseAdapter<CustomerQuery.Data> {
  private val FIELD_NAMES: List<String> = CollectionUtils.of(
   "user",
   "me"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.Data {
    var user: CustomerQuery.User? = null
    var me: CustomerQuery.Me? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // user has no nullable wrapper, so a JSON null for it fails.
        0 -> user = Adapters.obj(UserNameAdapter2).fromJson(reader, customScalarAdapters)
        // The true flag passed to obj marks me as buffered, letting TypedEntityResponseAdapter
        // read fields in any order, including __typename after others.
        1 -> me = Adapters.nullable(Adapters.obj(TypedEntityResponseAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Missing user throws; missing me yields null.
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
    Adapters.obj(UserNameAdapter2).toJson(writer, customScalarAdapters, value.user)

    writer.name("me")
    Adapters.nullable(Adapters.obj(TypedEntityResponseAdapter, true)).toJson(writer, customScalarAdapters, value.me)
  }
}
