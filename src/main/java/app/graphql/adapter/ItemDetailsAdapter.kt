/*
 * Maps a sales partner type object with __typename, name and description to
 * SalesPartnersByPostalCodeQuery.Type and back. fromJson takes each field as its key appears, in
 * any order, and builds the value once the loop ends. writeValue emits the three keys in a fixed
 * order and does not open or close an object itself.
 */
package app.graphql.adapter

import app.api.model.SalesPartnerType
import app.graphql.SalesPartnersByPostalCodeQuery
import app.graphql.adapter2.StatusAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemDetailsAdapter : Adapter<SalesPartnersByPostalCodeQuery.Type> {
    private val RESPONSE_NAMES = listOf("__typename", "name", "description")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartnersByPostalCodeQuery.Type {
        var __typename: String? = null
        var name: SalesPartnerType? = null
        var description: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // name is decoded by StatusAdapter into a SalesPartnerType rather than kept as a
                // plain string.
                1 -> name = StatusAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // All three fields are required. A key missing from the object leaves its variable null,
        // and the matching !! then throws NullPointerException.
        return SalesPartnersByPostalCodeQuery.Type(__typename = __typename!!, name = name!!, description = description!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByPostalCodeQuery.Type) {
        ItemDetailsAdapter.writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartnersByPostalCodeQuery.Type) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("name")
        StatusAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
