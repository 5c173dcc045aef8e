/*
 * Maps a characteristic of CustomerQuery between JSON and Characteristic. __typename and name are
 * required strings, value is a nullable string, and validFor is an optional nested period parsed
 * by DateRangeAdapter5. fromJson collects the fields into locals while the reader supplies names
 * and builds the object once the loop ends. toJson writes the same four keys in list order.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NameValueAdapter2 : Adapter<CustomerQuery.Characteristic> {
  private val RESPONSE_NAMES = listOf("__typename", "name", "value", "validFor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Characteristic {
    var typename: String? = null
    var name: String? = null
    var value: String? = null
    var validFor: CustomerQuery.ValidFor1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // value uses NullableStringAdapter, so a JSON null becomes null, whereas name uses
        // StringAdapter and is later forced with !!.
        2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> validFor = DateRangeAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, {"__typename":"C","name":"speed","value":null} yields name "speed", value null
    // and validFor null, while leaving out "name" throws at name!!.
    return CustomerQuery.Characteristic(
        __typename = typename!!,
        name = name!!,
        value = value,
        validFor = validFor
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Characteristic) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("validFor")
    DateRangeAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.validFor)
  }
}
