/*
 * Writes the variables of the sales-partners-by-geolocation query. It serves only in the input
 * direction, so fromJson refuses to run. latitude, longitude and type are Optional and appear in
 * the output only when present, while offset and limit are always written.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByGeolocationQuery
import app.graphql.adapter2.StatusAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

object GeoFilterInputAdapter : Adapter<SalesPartnersByGeolocationQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByGeolocationQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByGeolocationQuery) {
        // An Optional.Absent value leaves the key out entirely. Optional.Present(null) still
        // writes the key with a JSON null, because present() unwraps the Optional and the nullable
        // adapter writes the null.
        if (value.latitude is Optional.Present) {
            writer.name("latitude")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
        }
        if (value.longitude is Optional.Present) {
            writer.name("longitude")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
        }
        if (value.type is Optional.Present) {
            writer.name("type")
            // The type filter is a nullable list, and StatusAdapter writes its elements one by
            // one.
            StatusAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.type)
        }
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)

        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }
}
