/*
 * Converts the User object of DeactivateUserAccountMutation between JSON and its model, with a
 * required __typename and an optional deactivate result. fromJson fills locals by FIELD_NAMES
 * index until selectName no longer yields a listed index, then builds the User. toJson writes both
 * keys in a fixed order. The nested deactivate object is delegated to OkResultAdapter7, inside
 * wrappers that handle the JSON object and null.
 */
package app.graphql.adapter

import app.graphql.DeactivateUserAccountMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeactivateResultAdapter : Adapter<DeactivateUserAccountMutation.User> {
  private val FIELD_NAMES: List<String> = listOf(
   "__typename",
   "deactivate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeactivateUserAccountMutation.User {
    var __typename: String? = null
    var deactivate: DeactivateUserAccountMutation.Deactivate? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> deactivate = OkResultAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws NullPointerException at the !!, while a missing or null
    // deactivate stays null.
    return DeactivateUserAccountMutation.User(
      __typename = __typename!!,
      deactivate = deactivate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeactivateUserAccountMutation.User
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("deactivate")
    OkResultAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.deactivate)
  }
}
