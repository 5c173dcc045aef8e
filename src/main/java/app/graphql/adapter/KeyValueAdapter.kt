/*
 * Reads and writes a customer characteristic as a name/value pair together with its __typename.
 * name and __typename are required strings. value goes through NullableStringAdapter in both
 * directions, so it may be null.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KeyValueAdapter : Adapter<CustomerQuery.Characteristic1> {
    /**
     * Positions in this list are the numbers matched in the when below. Reordering the list
     * without changing the branches would assign values to the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("__typename", "name", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Characteristic1 {
        var __typename: String? = null
        var name: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // value may be absent or null; either way the variable stays null and is passed on
                // unchecked.
                2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // Only __typename and name are forced with !!, so a characteristic without a value still
        // builds.
        return CustomerQuery.Characteristic1(__typename = __typename!!, name = name!!, value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Characteristic1) {
        KeyValueAdapter.writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Characteristic1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
