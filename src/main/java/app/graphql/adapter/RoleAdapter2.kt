/*
 * Maps a contact role of ContactEmailStateQuery between JSON and ContactRole. It holds a
 * __typename, a RoleType read and written by ProductRefAdapter, and a validFor period handled by
 * DateRangeAdapter9. All three are required: none uses nullable(), and each is forced with !! when
 * the role is built.
 */
package app.graphql.adapter

import app.api.model.RoleType
import app.graphql.ContactEmailStateQuery
import app.graphql.adapter2.ProductRefAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RoleAdapter2 : Adapter<ContactEmailStateQuery.ContactRole> {
  private val RESPONSE_NAMES = listOf("__typename", "roleType", "validFor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactEmailStateQuery.ContactRole {
    var typename: String? = null
    var roleType: RoleType? = null
    var validFor: ContactEmailStateQuery.ValidFor? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike validFor, ProductRefAdapter is used without obj(), so it is handed the field's
        // value directly instead of through an object wrapper.
        1 -> roleType = ProductRefAdapter.fromJson(reader, customScalarAdapters)
        2 -> validFor = DateRangeAdapter9.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response missing roleType or validFor throws a NullPointerException here rather than
    // giving a partial role.
    return ContactEmailStateQuery.ContactRole(
        __typename = typename!!,
        roleType = roleType!!,
        validFor = validFor!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactEmailStateQuery.ContactRole) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("roleType")
    ProductRefAdapter.toJson(writer, customScalarAdapters, value.roleType)
    writer.name("validFor")
    DateRangeAdapter9.obj().toJson(writer, customScalarAdapters, value.validFor)
  }
}
