/*
 * Maps the predecessor reference of the customer query, a bare __typename and id pair, between
 * JSON and its model. fromJson collects both keys in any order and requires each one; toJson
 * writes them in list order.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdentifiedObjectAdapter : Adapter<CustomerQuery.Predecessor> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Predecessor {
        var typename: String? = null
        var id: String? = null

        while (true) {
            // The branch numbers follow RESPONSE_NAMES: 0 for "__typename", 1 for "id".
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both values are asserted non-null, so {"__typename":"X"} with no id fails with a
        // NullPointerException.
        return CustomerQuery.Predecessor(
            __typename = typename!!,
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Predecessor) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
