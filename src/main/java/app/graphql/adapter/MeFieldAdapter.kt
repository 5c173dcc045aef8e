/*
 * Handles the root of the customer product cashback query, whose only field, me, may be null.
 * CustomerAdapter3 decodes and encodes the me object itself; this adapter only adds the field name
 * and the null handling.
 */
package app.graphql.adapter

import app.graphql.CustomerProductCashbackQuery.Data
import app.graphql.CustomerProductCashbackQuery.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for reading JSON data into the [Data] class.
 */
object MeFieldAdapter : Adapter<Data> {
  private val RESPONSE_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _me: Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _me = CustomerAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the required fields in other adapters, a missing or null me yields Data with me set
    // to null instead of an exception.
    return Data(
      me = _me
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("me")
    CustomerAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }
}
