/*
 * Writes the four address strings of a ValidatePostalAddressQuery as JSON fields and refuses to
 * read them back. toJson writes no object braces, so it must run inside an object that the caller
 * or an obj() wrapper has already opened.
 */
package app.graphql.adapter

import app.graphql.ValidatePostalAddressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddressInputAdapter : Adapter<ValidatePostalAddressQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ValidatePostalAddressQuery {
        // Only the write direction is supported, so any attempt to parse this type from a response
        // throws here.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValidatePostalAddressQuery
    ) {
        // Fields go out in a fixed order: postalCode, city, street, houseNumber. Each value passes
        // through StringAdapter as a String.
        writer.name("postalCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("street")
        StringAdapter.toJson(writer, customScalarAdapters, value.street)
        writer.name("houseNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)
    }
}
