package app.graphql.adapter

import app.graphql.ItemizedInvoiceQuery
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter

/**
 * Adapter for an itemized invoice usage type. All three fields are required.
 */
object NamedDescriptionAdapter2 : Adapter<ItemizedInvoiceQuery.UsageType> {
    /**
     * Indices must stay aligned with the when branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "name",
            "description"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemizedInvoiceQuery.UsageType) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemizedInvoiceQuery.UsageType {
        var typename: String? = null
        var name: String? = null
        var description: String? = null

        loop@ while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
                2 -> description = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each !! throws NullPointerException if its field was missing. This includes description,
        // which the Adapters.a reader above treats as present.
        return ItemizedInvoiceQuery.UsageType(
                typename = typename!!,
                name = name!!,
                description = description!!
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemizedInvoiceQuery.UsageType) {
        writer.d1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        writer.d1("name")
        Adapters.a.toJson(writer, customScalarAdapters, value.name)
        writer.d1("description")
        Adapters.a.toJson(writer, customScalarAdapters, value.description)
    }
}
