/*
 * Maps a Validation object, made of a type name and two optional string lists, between JSON and
 * CitiesAndStreetsQuery.Validation. fromJson matches each key of the current object against
 * FIELD_NAMES, keeps the matched value in a local, and builds the result once the scan ends.
 * toJson writes the same three keys back in list order. Neither method opens or closes the object
 * itself.
 */
package app.graphql.adapter

import app.graphql.CitiesAndStreetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object CityStreetsAdapter : Adapter<CitiesAndStreetsQuery.Validation> {
    /**
     * selectName returns a position in this list, so 0 is __typename, 1 is cities and 2 is
     * streets. Reordering the list requires reordering the when branches to match.
     */
    private val FIELD_NAMES = listOf(
        "__typename",
        "cities",
        "streets"
    )
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CitiesAndStreetsQuery.Validation {
        var typename: String? = null
        var cities: List<String>? = null
        var streets: List<String>? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any
        // selectName result other than 0, 1 or 2 ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() reads each array element as a String. nullable() lets a JSON null leave
                // cities as null.
                1 -> cities = StringAdapter.list().nullable()
                    .fromJson(
                        reader,
                        customScalarAdapters
                    )
                2 -> streets = StringAdapter.list().nullable()
                    .fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        // typename is required, so if __typename never matched, !! throws NullPointerException.
        // cities and streets simply stay null when absent.
        return CitiesAndStreetsQuery.Validation(
            __typename = typename!!,
            cities = cities,
            streets = streets
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CitiesAndStreetsQuery.Validation
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("cities")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cities)
        writer.name("streets")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.streets)
    }
}
