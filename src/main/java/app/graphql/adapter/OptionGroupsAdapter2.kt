package app.graphql.adapter

import app.graphql.BookableProductOptionsMutation
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

public object OptionGroupsAdapter2 : ResponseAdapter<BookableProductOptionsMutation.InitOptionChangeCart> {
  /**
   * The order fixes the indexes: 0 is the typename, 1 is the change id, 2 is the option groups.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "optionsChangeId", "groups")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookableProductOptionsMutation.InitOptionChangeCart {
    var typename: String? = null
    var optionsChangeId: String? = null
    var groups: List<BookableProductOptionsMutation.Group?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.STRING.fromJson(reader, customScalarAdapters)
        1 -> optionsChangeId = Adapters.STRING.fromJson(reader, customScalarAdapters)
        // The groups list and every entry in it must be non-null.
        2 -> groups = Adapters.list(Adapters.notNull(OptionGroupAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Every field is mandatory. If the change id or the groups are missing, the !! throws.
    return BookableProductOptionsMutation.InitOptionChangeCart(
      __typename = typename!!,
      optionsChangeId = optionsChangeId!!,
      groups = groups!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookableProductOptionsMutation.InitOptionChangeCart,
  ) {
    writer.name("__typename")
    Adapters.STRING.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("optionsChangeId")
    Adapters.STRING.toJson(writer, customScalarAdapters, value.optionsChangeId)
    writer.name("groups")
    // Writes the groups with the same adapter composition used when reading, so the output parses
    // back.
    Adapters.list(Adapters.notNull(OptionGroupAdapter)).toJson(writer, customScalarAdapters,
        value.groups)
  }
}
