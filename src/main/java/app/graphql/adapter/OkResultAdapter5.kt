/*
 * Converts the result of SetBillingAddressMutation between JSON and
 * SetBillingAddressMutation.SetBillingAddress. The result carries __typename and an ok flag.
 * fromJson reads both by name and toJson writes them back in the same order.
 */
package app.graphql.adapter

import app.graphql.SetBillingAddressMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OkResultAdapter5 : Adapter<SetBillingAddressMutation.SetBillingAddress> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "ok")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetBillingAddressMutation.SetBillingAddress {
    var typename: String? = null
    var ok: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // BooleanAdapter expects a JSON boolean token for ok.
        1 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. ok set to false is a valid result, but a missing ok throws here.
    return SetBillingAddressMutation.SetBillingAddress(
      __typename = typename!!,
      ok = ok!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetBillingAddressMutation.SetBillingAddress,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("ok")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
  }
}
