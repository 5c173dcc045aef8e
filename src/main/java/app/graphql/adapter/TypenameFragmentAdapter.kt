/*
 * Decodes the me object of the contract extension URL query in two passes over the same JSON
 * object. The first pass reads __typename, and the second runs CustomerProductsAdapter over the
 * same object for the customer fragment. toJson writes __typename and then lets the fragment
 * adapter add its fields to that same object.
 */
package app.graphql.adapter

import app.graphql.ContractExtensionUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter : Adapter<ContractExtensionUrlQuery.Me> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractExtensionUrlQuery.Me {
        var typename: String? = null

        // Declared without a value; Kotlin's definite-assignment rules ensure it is set once,
        // after the rewind, before it is used.
        val onEntitledCustomer: ContractExtensionUrlQuery.OnCustomer
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The inline fragment reads the same object again from its start
        reader.rewind()
        // The fragment is decoded for every response, whatever value __typename holds.
        onEntitledCustomer = CustomerProductsAdapter.fromJson(reader, customScalarAdapters)

        return ContractExtensionUrlQuery.Me(__typename = typename!!, onCustomer = onEntitledCustomer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractExtensionUrlQuery.Me) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key name is written before this call, so the fragment's keys sit beside __typename
        // instead of inside a nested object.
        CustomerProductsAdapter.toJson(writer, customScalarAdapters, value.onCustomer)

    }
}
