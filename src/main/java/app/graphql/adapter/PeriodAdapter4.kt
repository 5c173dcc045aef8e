/*
 * Converts a Detail entry of SalesPartnersByGeolocationQuery between JSON and
 * SalesPartnersByGeolocationQuery.Detail. An entry is made of from and until strings plus optional
 * notes. fromJson gathers the fields by name in any order, and toJson writes them in the fixed
 * order of FIELD_NAMES.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByGeolocationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PeriodAdapter4 : Adapter<SalesPartnersByGeolocationQuery.Detail> {
    /**
     * Each position is a case number in fromJson: 0 is __typename, 1 is from, 2 is until, 3 is
     * notes.
     */
    private val FIELD_NAMES = listOf("__typename", "from", "until", "notes")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByGeolocationQuery.Detail {
        var __typename: String? = null
        var from: String? = null
        var until: String? = null
        var notes: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // from and until are read with the non-null StringAdapter, which has no null
                // handling. Only notes goes through NullableStringAdapter.
                1 -> from = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> until = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> notes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Three fields are required, so a missing __typename, from or until throws
        // NullPointerException. A missing notes just yields null. For example, from and until
        // without notes decodes with notes = null.
        return SalesPartnersByGeolocationQuery.Detail(
            __typename = __typename!!,
            from = from!!,
            until = until!!,
            notes = notes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByGeolocationQuery.Detail) {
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
