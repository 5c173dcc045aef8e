package app.graphql.adapter

import app.api.model.SalesPartnerType
import app.graphql.SalesPartnersByPostalCodeQuery
import app.graphql.adapter2.StatusAdapter
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Adapter for the sales-partner type object; it reads JSON into
 * SalesPartnersByPostalCodeQuery.Type and writes it back with the same three keys.
 */
object ItemDetailsAdapter : b_2<Any?> {
    private val RESPONSE_NAMES = listOf("__typename", "name", "description")
    override fun b(reader: f_2, customScalarAdapters: w_2): SalesPartnersByPostalCodeQuery.Type {
        var __typename: String? = null
        var name: SalesPartnerType? = null
        var description: String? = null
        while (true) {
            // The loop ends when the reader returns an index outside RESPONSE_NAMES, so the keys
            // may arrive in any order.
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters) as String
                1 -> name = StatusAdapter.b(reader, customScalarAdapters)
                2 -> description = d_2.a.b(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // All three fields are required here; a response missing any one of them fails with a
        // NullPointerException.
        return SalesPartnersByPostalCodeQuery.Type(typename = __typename!!, name = name!!, description = description!!)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        ItemDetailsAdapter.writeValue(writer, customScalarAdapters, value as SalesPartnersByPostalCodeQuery.Type)
    }

    /**
     * Field names and order must match RESPONSE_NAMES so a written object reads back into the same
     * value.
     */
    fun writeValue(writer: g_2, customScalarAdapters: w_2, value: SalesPartnersByPostalCodeQuery.Type) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("name")
        StatusAdapter.writeValue(writer, customScalarAdapters, value.name)
        writer.d1("description")
        d_2.a.a(writer, customScalarAdapters, value.description)
    }
}
