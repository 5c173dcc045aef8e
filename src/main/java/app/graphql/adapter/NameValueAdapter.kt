/*
 * Converts one Characteristic of GetBillingAccountPaymentMethodsQuery, a name with an optional
 * string value, between JSON and its model. Reading walks the object's keys, storing each
 * recognised field by its RESPONSE_NAMES index, then builds the model. Writing emits __typename,
 * name and value in that fixed order.
 */
package app.graphql.adapter

import app.graphql.GetBillingAccountPaymentMethodsQuery.Characteristic
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NameValueAdapter : Adapter<Characteristic> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Characteristic {
    var typename: String? = null
    var name: String? = null
    var value: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // value may be null or missing. Only __typename and name go through !! below, so a
        // characteristic with no value still builds.
        2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Characteristic(
    __typename = typename!!,
      name = name!!,
      value = value
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Characteristic) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    // value.value is the string field of the Characteristic passed in as the parameter named
    // value.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
