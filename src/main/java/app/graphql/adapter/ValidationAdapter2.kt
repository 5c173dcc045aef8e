/*
 * Converts the top-level data of the validate-postal-address query. Its single required validation
 * field is parsed and written by ValidatePostalAddressResponseAdapter through obj().
 */
package app.graphql.adapter

import app.graphql.ValidatePostalAddressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ValidationAdapter2 : Adapter<ValidatePostalAddressQuery.Data> {

    private val RESPONSE_NAMES: List<String> = listOf("validation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePostalAddressQuery.Data {
        var validation: ValidatePostalAddressQuery.Validation? = null

        // The loop runs while selectName returns 0, so a repeated validation key keeps the last
        // parsed value; any other result ends reading.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> validation = ValidatePostalAddressResponseAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a validation field, the !! throws instead of returning Data.
        return ValidatePostalAddressQuery.Data(
                validation = validation!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidatePostalAddressQuery.Data) {
        writer.name("validation")
        ValidatePostalAddressResponseAdapter.obj().toJson(writer, customScalarAdapters, value.validation)
    }
}
