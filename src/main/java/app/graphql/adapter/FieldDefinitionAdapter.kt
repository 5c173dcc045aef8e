/*
 * Converts one feature entry of the sales-partners-by-geolocation query between JSON and
 * SalesPartnersByGeolocationQuery.Feature. Its type field is a FeatureTypeEnum read and written by
 * ServiceRefAdapter from the adapter2 package, while the text fields use the built-in string
 * adapters. fromJson collects the four keys in any order and then checks that the required ones
 * arrived. toJson writes them in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.api.model.FeatureTypeEnum
import app.graphql.SalesPartnersByGeolocationQuery
import app.graphql.adapter2.ServiceRefAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FieldDefinitionAdapter : Adapter<SalesPartnersByGeolocationQuery.Feature> {

    /**
     * fromJson picks its branch by the index into this list, so reordering the list without the
     * when branches would route values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "name", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByGeolocationQuery.Feature {
        var _typename: String? = null
        var type: FeatureTypeEnum? = null
        var name: String? = null
        var description: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = ServiceRefAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // description goes through NullableStringAdapter, so a JSON null is kept as null
                // here.
                3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename, type and name are required and throw from the !! when absent; description
        // may stay null.
        return SalesPartnersByGeolocationQuery.Feature(
                __typename = _typename!!,
                type = type!!,
                name = name!!,
                description = description
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByGeolocationQuery.Feature) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("type")
        ServiceRefAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
