/*
 * Converts the RelatedProduct of CustomerProductCashbackQuery between JSON and Kotlin. Four fields
 * are required: __typename, id, name, and a status that CustomerProductStateAdapter decodes into
 * CustomerProductState. validFor is an optional nested object handled by DateRangeAdapter2.
 * Reading collects each field into a local as it appears, and writing emits all five in the order
 * of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.api.model.CustomerProductState
import app.graphql.CustomerProductCashbackQuery.RelatedProduct
import app.graphql.CustomerProductCashbackQuery.ValidFor
import app.graphql.adapter2.CustomerProductStateAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object CustomerProductInfoAdapter : Adapter<RelatedProduct> {
    private val RESPONSE_NAMES = listOf("__typename", "id", "name", "status", "validFor")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RelatedProduct {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var status: CustomerProductState? = null
        var validFor: ValidFor? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // status is decoded by CustomerProductStateAdapter rather than read as a plain
                // string, so the value arrives as a CustomerProductState.
                3 -> status = CustomerProductStateAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads validFor as its own JSON object. nullable() lets the field be JSON
                // null, in which case validFor stays null.
                4 -> validFor = DateRangeAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename, id, name and status are forced with !!, so a response lacking any of them
        // throws NullPointerException. Only validFor may be missing.
        return RelatedProduct(

            __typename = __typename!!,
            id = id!!,
            name = name!!,
            status = status!!,
            validFor = validFor

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RelatedProduct
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RelatedProduct
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("status")
        CustomerProductStateAdapter.toJson(writer, customScalarAdapters, value.status)

        writer.name("validFor")
        DateRangeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.validFor)

    }
}
