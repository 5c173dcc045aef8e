/*
 * Reads and writes one option of the customer query: a typename, a required id and an optional
 * label, gathered from the JSON object in any order.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelledIdAdapter: Adapter<CustomerQuery.Option> {

    private val RESPONSE_NAMES = listOf("__typename", "id", "label")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters
    ): CustomerQuery.Option {
        var typename: String? = null
        var id: String? = null
        var label: String? = null
        while (true) {
            // Branch numbers follow the order of RESPONSE_NAMES. A name not in that list never
            // reaches a branch, and the loop ends once selectName returns anything outside 0..2.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // label uses NullableStringAdapter, so a JSON null is accepted and kept as null.
                2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename or id throws a NullPointerException here, while a missing label
        // just leaves it null.
        return CustomerQuery.Option(
                __typename = typename!!,
                id = id!!,
                label = label
        )
    }

    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerQuery.Option
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
