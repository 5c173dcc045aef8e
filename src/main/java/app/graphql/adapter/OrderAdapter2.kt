package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.OrdersQuery
import app.graphql.adapter2.TagAdapter
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import h1.k_2
import l1.JsonReader
import l1.JsonWriter
import java.util.Date

/**
 * Adapter for an order, with an optional MnpExportOrder fragment parsed in a second pass over the
 * same object.
 */
object OrderAdapter2 : Adapter<OrdersQuery.Order> {
    /**
     * The position of each entry selects its branch in fromJson. Reordering shifts every later
     * field.
     */
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "id",
            "name",
            "status",
            "tags",
            "contacttype",
            "created",
            "updated",
            "history",
            "links"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrdersQuery.Order) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrdersQuery.Order {
        var onMnpExportOrder: OrdersQuery.OnMnpExportOrder? = null
        var _typename: String? = null
        var id: String? = null
        var name: String? = null
        var status: String? = null
        var tags: List<String?>? = null
        var contacttype: String? = null
        var created: Date? = null
        var updated: Date? = null
        var history: List<OrdersQuery.History?>? = null
        var links: List<OrdersQuery.Link?>? = null

        loop@ while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> _typename = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
                2 -> name = Adapters.i.fromJson(reader, customScalarAdapters)
                3 -> status = Adapters.a.fromJson(reader, customScalarAdapters)
                4 -> tags = Adapters.b(Adapters.a(TagAdapter)).fromJson(reader, customScalarAdapters)
                5 -> contacttype = Adapters.i.fromJson(reader, customScalarAdapters)
                // created is read without Adapters.b, unlike updated. A null here is not accepted
                // as a value, and a missing created fails at the !! below.
                6 -> created = customScalarAdapters.g(CustomType.type).fromJson(reader, customScalarAdapters)
                7 -> updated = Adapters.b(customScalarAdapters.g(CustomType.type)).fromJson(reader, customScalarAdapters)
                8 -> history = Adapters.b(Adapters.a(Adapters.d(StatusEventAdapter))).fromJson(reader, customScalarAdapters)
                9 -> links = Adapters.b(Adapters.a(Adapters.d(LinkAdapter3))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment check below needs the concrete type name, so a missing __typename fails
        // here with a clear message instead of later.
        check(_typename != null) { "__typename was not found" }
        // Decides whether the concrete __typename matches MnpExportOrder, using the type
        // information from customScalarAdapters.e().
        if (k_2.a(k_2.c("MnpExportOrder"), customScalarAdapters.e().b(), _typename, customScalarAdapters.e(), null)) {
            // The loop above already consumed the object. rewind returns to its start so
            // MnpDetailsAdapter can read its own fields from the same JSON.
            reader.rewind()
            onMnpExportOrder = MnpDetailsAdapter.fromJson(reader, customScalarAdapters)
        }

        // id, status and created are asserted non-null. onMnpExportOrder is null whenever the type
        // check failed.
        return OrdersQuery.Order(
                typename = _typename,
                id = id!!,
                name = name,
                status = status!!,
                tags = tags,
                contacttype = contacttype,
                created = created!!,
                updated = updated,
                history = history,
                links = links,
                onMnpExportOrder = onMnpExportOrder
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrdersQuery.Order) {
        writer.d1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        writer.d1("id")
        Adapters.a.toJson(writer, customScalarAdapters, value.id)
        writer.d1("name")
        Adapters.i.toJson(writer, customScalarAdapters, value.name)
        writer.d1("status")
        Adapters.a.toJson(writer, customScalarAdapters, value.status)
        writer.d1("tags")
        Adapters.b(Adapters.a(TagAdapter)).toJson(writer, customScalarAdapters, value.tags)
        writer.d1("contacttype")
        Adapters.i.toJson(writer, customScalarAdapters, value.contacttype)
        writer.d1("created")
        customScalarAdapters.g(CustomType.type).toJson(writer, customScalarAdapters, value.created)
        writer.d1("updated")
        Adapters.b(customScalarAdapters.g(CustomType.type)).toJson(writer, customScalarAdapters, value.updated)
        writer.d1("history")
        Adapters.b(Adapters.a(Adapters.d(StatusEventAdapter))).toJson(writer, customScalarAdapters, value.history)
        writer.d1("links")
        Adapters.b(Adapters.a(Adapters.d(LinkAdapter3))).toJson(writer, customScalarAdapters, value.links)
        // The fragment's fields are appended after the common fields, and only when the fragment
        // is present.
        value.onMnpExportOrder?.let { MnpDetailsAdapter.write(writer, customScalarAdapters, it) }
    }
}
