package app.graphql.adapter

import app.graphql.DeactivateUserAccountMutation
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.util.CollectionUtils

/**
 * Maps the user object returned by the deactivate mutation, with its nested deactivate result.
 */
object DeactivateResultAdapter : ResponseAdapter<DeactivateUserAccountMutation.DeactivateUserAccountUser> {
  /**
   * Indices into this list drive the when below: 0 is __typename, 1 is deactivate.
   */
  private val FIELD_NAMES: List<String> = CollectionUtils.of(
   "__typename",
   "deactivate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeactivateUserAccountMutation.DeactivateUserAccountUser {
    var __typename: String? = null
    var deactivate: DeactivateUserAccountMutation.DeactivateUserAccountDeactivate? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // deactivate may be null when the server returns no result object; OkResultAdapter7 parses
        // it otherwise.
        1 -> deactivate = Adapters.nullable(Adapters.obj(OkResultAdapter7)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is enforced with !!; a null deactivate passes through to the caller.
    return DeactivateUserAccountMutation.DeactivateUserAccountUser(
      __typename = __typename!!,
      deactivate = deactivate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeactivateUserAccountMutation.DeactivateUserAccountUser
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("deactivate")
    Adapters.nullable(Adapters.obj(OkResultAdapter7)).toJson(writer, customScalarAdapters, value.deactivate)
  }
}
