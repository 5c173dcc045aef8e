/*
 * Maps the customer branch of ContractExtensionUrlQuery, which holds only an optional list of
 * customer products, between JSON and OnCustomer. Each list element is a nested object handled by
 * ObjectWithIdAdapter inside obj(). list() walks the array, and nullable() allows the whole list
 * to be null.
 */
package app.graphql.adapter

import app.graphql.ContractExtensionUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CustomerProductsAdapter : Adapter<ContractExtensionUrlQuery.OnCustomer> {
    private val FIELD_NAMES = listOf("customerProducts")
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ContractExtensionUrlQuery.OnCustomer {
        var customerProducts: List<ContractExtensionUrlQuery.CustomerProduct>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // For example, an empty array yields an empty list, while null or a missing key
                // leaves the value null. The constructor below accepts both.
                0 -> customerProducts = ObjectWithIdAdapter.obj().list().nullable()
                    .fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        return ContractExtensionUrlQuery.OnCustomer(
            customerProducts = customerProducts
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContractExtensionUrlQuery.OnCustomer
    ) {
        writer.name("customerProducts")
        // The adapter chain matches the read side, so a list that was read is written back in the
        // same shape, and null is written as JSON null.
        ObjectWithIdAdapter.obj().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.customerProducts
        )
    }
}
