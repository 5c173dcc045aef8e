/*
 * Reads and writes the CustomerProduct1 selection of CustomerQuery: a __typename string and an
 * optional list of characteristic objects, each handled by KeyValueAdapter. fromJson collects
 * fields by name in whatever order they arrive, then builds the object. toJson writes the same two
 * fields back in a fixed order.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CharacteristicsAdapter : Adapter<CustomerQuery.CustomerProduct1> {
    /**
     * Positions in this list are the indices selectName returns, so they must match the when
     * branches below.
     */
    private val RESPONSE_NAMES = listOf("__typename", "characteristics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.CustomerProduct1 {
        var __typename: String? = null
        var characteristics: List<CustomerQuery.Characteristic1>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() wraps the whole list, so a JSON null gives null here. obj() expects
                // each element to be an object, so an array of two objects gives a two-element
                // list.
                1 -> characteristics = KeyValueAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename has no default, so if the key never appeared, !! throws NullPointerException.
        // A missing characteristics key just leaves null.
        return CustomerQuery.CustomerProduct1(
                __typename = __typename!!,
                characteristics = characteristics
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.CustomerProduct1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("characteristics")
        KeyValueAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.characteristics)
    }
}
