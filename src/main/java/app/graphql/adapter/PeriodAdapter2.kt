/*
 * Converts a period detail of SalesPartnersByCityQuery, holding from, until and optional notes,
 * between JSON and SalesPartnersByCityQuery.Detail. from and until are kept as plain strings, and
 * no date parsing happens here. fromJson accepts the keys in any order, and write emits them in
 * fieldNames order.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PeriodAdapter2 : Adapter<SalesPartnersByCityQuery.Detail> {
  private val fieldNames = listOf("__typename", "from", "until", "notes")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByCityQuery.Detail {
    var typename: String? = null
    var from: String? = null
    var until: String? = null
    var notes: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> from = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> until = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter maps a JSON null to a null notes, whereas from and until go
        // through StringAdapter, which has no null case.
        3 -> notes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename, from and until are required; a missing notes key simply leaves notes null.
    return SalesPartnersByCityQuery.Detail(typename!!, from!!, until!!, notes)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByCityQuery.Detail) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByCityQuery.Detail) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("from")
    StringAdapter.toJson(writer, customScalarAdapters, value.from)

    writer.name("until")
    StringAdapter.toJson(writer, customScalarAdapters, value.until)

    writer.name("notes")
    // A null notes is written as an explicit JSON null, not omitted.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.notes)
  }
}
