package app.graphql.adapter

import app.graphql.SalesPartnersByGeolocationQuery
import app.graphql.adapter2.StatusAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.IntAdapter
import app.graphql.runtime.NullableStringAdapter
import app.graphql.runtime.Optional
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.list
import app.graphql.runtime.nullable
import app.graphql.runtime.optional

object GeoFilterInputAdapter : ResponseAdapter<SalesPartnersByGeolocationQuery> {

    /**
     * This type is serialized only as variables, so parsing it from a response always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByGeolocationQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByGeolocationQuery) {
        // Fields left Absent are skipped entirely, while Present(null) writes an explicit null,
        // which is different from an omitted key.
        if (value.latitude is Optional.Present) {
            writer.name("latitude")
            optional(NullableStringAdapter).toJson(writer, customScalarAdapters, value.latitude)
        }
        if (value.longitude is Optional.Present) {
            writer.name("longitude")
            optional(NullableStringAdapter).toJson(writer, customScalarAdapters, value.longitude)
        }
        if (value.type is Optional.Present) {
            writer.name("type")
            optional(nullable(list(StatusAdapter))).toJson(writer, customScalarAdapters, value.type)
        }
        // offset and limit are plain Int values and are always written.
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)

        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }
}
