/*
 * Decodes and encodes the top-level data of the cities and streets query. Its single field,
 * validation, is a required nested object that CityStreetsAdapter reads and writes.
 */
package app.graphql.adapter

import app.graphql.CitiesAndStreetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ValidationAdapter : Adapter<CitiesAndStreetsQuery.Data> {
    private val RESPONSE_NAMES = listOf("validation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CitiesAndStreetsQuery.Data {
        var validation: CitiesAndStreetsQuery.Validation? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> validation = CityStreetsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the response data has no validation key, the !! throws, so callers never receive a
        // Data whose validation is missing.
        return CitiesAndStreetsQuery.Data(
            validation = validation!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CitiesAndStreetsQuery.Data) {
        writer.name("validation")
        // obj() writes the object braces around CityStreetsAdapter's fields, so this adapter adds
        // only the key.
        CityStreetsAdapter.obj().toJson(writer, customScalarAdapters, value.validation)

    }
}
