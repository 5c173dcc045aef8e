/*
 * Converts a sales partner's detail entry, with from, until and optional notes texts, between JSON
 * and SalesPartnersByPostalCodeQuery.Detail.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByPostalCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidityPeriodAdapter : Adapter<SalesPartnersByPostalCodeQuery.Detail> {
    /**
     * The index of each name selects the when branch: 0 for __typename, 1 for from, 2 for until, 3
     * for notes.
     */
    private val RESPONSE_NAMES = listOf("__typename", "from", "until", "notes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByPostalCodeQuery.Detail {
        var __typename: String? = null
        var from: String? = null
        var until: String? = null
        var notes: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // from and until are read as plain strings through the non-null StringAdapter, not
                // as Date values.
                1 -> from = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> until = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> notes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename, from and until are all required, and each !! throws if its key never
        // appeared. Only notes may be absent or null.
        return SalesPartnersByPostalCodeQuery.Detail(
            __typename = __typename!!,
            from = from!!,
            until = until!!,
            notes = notes
        )
    }

    /**
     * Writes the four fields in the same order as RESPONSE_NAMES, with JSON null when notes is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByPostalCodeQuery.Detail) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("from")
        StringAdapter.toJson(writer, customScalarAdapters, value.from)
        writer.name("until")
        StringAdapter.toJson(writer, customScalarAdapters, value.until)
        writer.name("notes")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notes)
    }
}
