/*
 * Reads the me object of the billing email state query in two passes: first for its typename, then
 * again for the fields that BillingAccountsWrapperAdapter picks up.
 */
package app.graphql.adapter

import app.graphql.BillingEmailStateQuery.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter : Adapter<Me> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The first loop has consumed the object's fields, so rewind() goes back to the object's start
    // for the second reader. This needs a reader that supports rewinding.
    reader.rewind()

    val onCustomer = BillingAccountsWrapperAdapter.fromJson(reader, customScalarAdapters)

    return Me(
      __typename = _typename!!,
      onCustomer = onCustomer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No name is written before this call, so the wrapper's fields land directly in the same
    // object as __typename.
    BillingAccountsWrapperAdapter.toJson(writer, customScalarAdapters, value.onCustomer)
  }
}
