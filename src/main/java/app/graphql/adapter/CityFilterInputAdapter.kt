/*
 * Writes the variables of SalesPartnersByCityQuery as JSON: city, an optional type list, then
 * offset and limit as ints. Only the write direction works.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery
import app.graphql.adapter2.StatusAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object CityFilterInputAdapter : Adapter<SalesPartnersByCityQuery> {
    /**
     * Throws on any read, so this adapter is only usable for writing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByCityQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByCityQuery) {
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
        // With Optional.Absent the type key is left out entirely, while Present(null) writes type
        // as JSON null. present() unwraps the Present value before StatusAdapter handles each list
        // element.
        if (value.type is Optional.Present) {
            writer.name("type")
            StatusAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.type)
        }
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }
}
