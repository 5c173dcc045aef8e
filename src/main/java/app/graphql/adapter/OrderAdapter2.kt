/*
 * Converts one order from an OrdersQuery response between JSON and OrdersQuery.Order, including an
 * extra part that only MnpExportOrder orders carry. fromJson first reads the common fields by
 * name. It then tests __typename against the MnpExportOrder type condition. On a match it rewinds
 * the reader so MnpDetailsAdapter reads the same object a second time and fills onMnpExportOrder.
 * write emits the common fields in RESPONSE_NAMES order and, if onMnpExportOrder is set, lets
 * MnpDetailsAdapter add its own fields to that same object.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.api.model.OrderTag
import app.graphql.OrdersQuery
import app.graphql.adapter2.OrderTagAdapter

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

object OrderAdapter2 : Adapter<OrdersQuery.Order> {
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

    /**
     * id, status and created are required and checked at the end. name, contacttype, updated and
     * the three lists may be absent or null without failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrdersQuery.Order {
        // Filled only after the main loop and only for a matching __typename; for every other
        // order type it stays null.
        var onMnpExportOrder: OrdersQuery.OnMnpExportOrder? = null
        var _typename: String? = null
        var id: String? = null
        var name: String? = null
        var status: String? = null
        var tags: List<OrderTag>? = null
        var contacttype: String? = null
        var created: Date? = null
        var updated: Date? = null
        var history: List<OrdersQuery.History>? = null
        var links: List<OrdersQuery.Link>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                // tags elements go straight through OrderTagAdapter without obj(), while history
                // and links elements are objects wrapped with obj(). In all three, only the list
                // as a whole may be null.
                4 -> tags = OrderTagAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                5 -> contacttype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // created is read without IntAdapter, unlike updated. A null here is not accepted
                // as a value, and a missing created fails at the !! below.
                6 -> created = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).fromJson(reader, customScalarAdapters)
                7 -> updated = customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().fromJson(reader, customScalarAdapters)
                8 -> history = StatusEventAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                9 -> links = LinkAdapter3.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // check throws IllegalStateException with this message if __typename never arrived. After
        // it, _typename is smart-cast to String, which is why the constructor below needs no !!
        // for it.
        check(_typename != null) { "__typename was not found" }
        // Decides whether the concrete __typename matches MnpExportOrder, using the type
        // information from customScalarAdapters.adapterContext.
        if (possibleTypes("MnpExportOrder").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
            // The loop above has already consumed this object's fields, so the reader must go back
            // to the start of the current object before MnpDetailsAdapter can read them.
            reader.rewind()
            onMnpExportOrder = MnpDetailsAdapter.fromJson(reader, customScalarAdapters)
        }

        // id!!, status!! and created!! throw NullPointerException for a missing field, in that
        // argument order; an order lacking both status and created fails at status.
        return OrdersQuery.Order(
                __typename = _typename,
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

    /**
     * write opens no object itself, so the caller must have begun the enclosing object; the field
     * order here mirrors RESPONSE_NAMES.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrdersQuery.Order) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("status")
        StringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("tags")
        OrderTagAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
        writer.name("contacttype")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contacttype)
        writer.name("created")
        // created is written without nullable(), matching its non-null type, while updated on the
        // next call accepts null.
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).toJson(writer, customScalarAdapters, value.created)
        writer.name("updated")
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).nullable().toJson(writer, customScalarAdapters, value.updated)
        writer.name("history")
        StatusEventAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.history)
        writer.name("links")
        LinkAdapter3.obj().list().nullable().toJson(writer, customScalarAdapters, value.links)
        // No field name is written before this call, so MnpDetailsAdapter's output lands directly
        // in the order object rather than under a key of its own. Nothing is added when
        // onMnpExportOrder is null.
        value.onMnpExportOrder?.let { MnpDetailsAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
