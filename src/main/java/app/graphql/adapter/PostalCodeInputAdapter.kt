/*
 * Writes the postalCode variable of the cities and streets query as a single string field. The
 * adapter only serializes and has no read side.
 */
package app.graphql.adapter

import app.graphql.CitiesAndStreetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PostalCodeInputAdapter : Adapter<CitiesAndStreetsQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CitiesAndStreetsQuery {
        // Parsing always fails with an IllegalStateException, because this type is used only as
        // input.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CitiesAndStreetsQuery
    ) {
        writer.name("postalCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    }
}
