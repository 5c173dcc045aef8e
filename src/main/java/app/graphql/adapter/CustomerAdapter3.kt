/*
 * Converts the Me object of CustomerProductCashbackQuery between JSON and Kotlin. It has a
 * required __typename and id plus an optional list of customer products. ProductAdapter reads and
 * writes each list element as a nested object, and the whole list may be JSON null.
 */
package app.graphql.adapter

import app.graphql.CustomerProductCashbackQuery
import app.graphql.CustomerProductCashbackQuery.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object CustomerAdapter3 : Adapter<Me> {
    private val RESPONSE_NAMES = listOf("__typename", "id", "customerProducts")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Me {
        var __typename: String? = null
        var id: String? = null
        var customerProducts: List<CustomerProductCashbackQuery.CustomerProduct>? = null

        while (true) {
            // Index 2 selects customerProducts; any result outside 0 to 2 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The wrappers apply from the inside out: obj() handles one product object, list()
                // a JSON array of them, and nullable() a null in place of the array.
                2 -> customerProducts = ProductAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename or id throws NullPointerException from !!, while an absent
        // customerProducts key simply stays null.
        return Me(

            __typename = __typename!!,
            id = id!!,
            customerProducts = customerProducts

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Me
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Me
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("customerProducts")
        ProductAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.customerProducts)

    }
}
