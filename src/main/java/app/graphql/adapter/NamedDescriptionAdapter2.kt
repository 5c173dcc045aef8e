/*
 * Converts the usageType part of an ItemizedInvoiceQuery response between JSON and UsageType,
 * which holds a __typename plus a name and a description. fromJson reads the three string fields
 * by name in any order. write emits them in the order of RESPONSE_NAMES. All three are required in
 * both directions, so no field here has a nullable path.
 */
package app.graphql.adapter

import app.graphql.ItemizedInvoiceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedDescriptionAdapter2 : Adapter<ItemizedInvoiceQuery.UsageType> {
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "name",
            "description"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemizedInvoiceQuery.UsageType) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Values are assigned by index, so a field that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemizedInvoiceQuery.UsageType {
        var typename: String? = null
        var name: String? = null
        var description: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each !! throws NullPointerException if its field was missing. This includes description,
        // which the StringAdapter reader above treats as present.
        return ItemizedInvoiceQuery.UsageType(
                __typename = typename!!,
                name = name!!,
                description = description!!
        )
    }

    /**
     * Every field goes through StringAdapter, so write expects non-null strings for all three,
     * matching the non-null values fromJson produces.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemizedInvoiceQuery.UsageType) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
