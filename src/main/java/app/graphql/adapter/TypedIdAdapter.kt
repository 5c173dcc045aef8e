/*
 * Converts a customer's successor reference, a __typename plus an id, between JSON and
 * CustomerQuery.Successor.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedIdAdapter : Adapter<CustomerQuery.Successor> {
    /**
     * Branch 0 reads __typename and branch 1 reads id. Any other selectName result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Successor {
        var __typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // id uses the non-null StringAdapter, as __typename does, rather than
                // NullableStringAdapter.
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. A response object missing either __typename or id throws at
        // the matching !! here.
        return CustomerQuery.Successor(
            __typename = __typename!!,
            id = id!!
        )
    }

    /**
     * Writes __typename first, then id, each through StringAdapter, inside an object the caller
     * has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Successor) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
