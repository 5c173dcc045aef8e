/*
 * Maps the result of setting an option in a change cart: its typename, an optional list of message
 * strings and the cart object. fromJson collects the three fields in any order and then builds
 * SetOptionInChangeCart. toJson writes them in the list's order and hands the cart to
 * OptionsChangeAdapter.
 */
package app.graphql.adapter

import app.graphql.SelectProductOptionMutation.Cart
import app.graphql.SelectProductOptionMutation.SetOptionInChangeCart
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CartMessagesAdapter : Adapter<SetOptionInChangeCart> {
  private val RESPONSE_NAMES = listOf("__typename", "messages", "cart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetOptionInChangeCart {
    var _typename: String? = null
    var _messages: List<String>? = null
    var _cart: Cart? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // messages may be JSON null and is then read as a null list, while each element inside a
        // present array must be a string.
        1 -> _messages = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        2 -> _cart = OptionsChangeAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Typename and cart are required, so a response without a cart fails here with
    // NullPointerException even though messages may be absent.
    return SetOptionInChangeCart(
      __typename = _typename!!,
      messages = _messages,
      cart = _cart!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetOptionInChangeCart) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("messages")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)

    writer.name("cart")
    OptionsChangeAdapter.obj().toJson(writer, customScalarAdapters, value.cart)
  }
}
