/*
 * Writes the variables of SalesPartnersByPostalCodeQuery as JSON: postalCode, an optional type
 * list, offset and limit. fromJson always throws, so these variables are only ever serialized.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery
import app.graphql.adapter2.StatusAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

object PostalAddressInputAdapter : Adapter<SalesPartnersByPostalCodeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByPostalCodeQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByPostalCodeQuery) {
    writer.name("postalCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    // The optional "type" argument is only written when it was given
    if (value.type is Optional.Present) {
      writer.name("type")
      // present() unwraps the Optional, nullable() then writes a present null as JSON null, and
      // list() writes each element with StatusAdapter. An absent type therefore leaves out the key
      // entirely, which is not the same as sending null.
      StatusAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    // offset and limit are plain Ints and, unlike type, are always written.
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
