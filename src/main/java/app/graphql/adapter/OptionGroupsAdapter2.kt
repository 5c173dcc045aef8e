/*
 * Converts the cart returned by BookableProductOptionsMutation between JSON and
 * BookableProductOptionsMutation.InitOptionChangeCart. The cart holds __typename, an
 * optionsChangeId string and a list of option groups. fromJson reads the strings directly and
 * sends each group object to OptionGroupAdapter through obj() inside list(). toJson writes the
 * same fields in the same order with the same composition.
 */
package app.graphql.adapter

import app.graphql.BookableProductOptionsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object OptionGroupsAdapter2 : Adapter<BookableProductOptionsMutation.InitOptionChangeCart> {
  /**
   * Indices 0, 1 and 2 in the when block map to these names in this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "optionsChangeId", "groups")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookableProductOptionsMutation.InitOptionChangeCart {
    var typename: String? = null
    var optionsChangeId: String? = null
    var groups: List<BookableProductOptionsMutation.Group>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> optionsChangeId = StringAdapter.fromJson(reader, customScalarAdapters)
        // There is no nullable() here, so groups is handled as a required array. An empty array
        // produces an empty list.
        2 -> groups = OptionGroupAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // All three fields pass through !!, so a response missing optionsChangeId or groups throws
    // instead of returning a cart.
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
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("optionsChangeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.optionsChangeId)
    writer.name("groups")
    OptionGroupAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.groups)
  }
}
