package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.CustomerQuery
import h1.b_2
import h1.d_2
import h1.w_2
import java.util.Date
import l1.f_2
import l1.g_2

/**
 * Adapter for a validity period holding only a start date.
 */
object StartDateAdapter : b_2<Any?> {
    private val RESPONSE_NAMES = listOf("__typename", "startDate")
    override fun b(reader: f_2, customScalarAdapters: w_2): CustomerQuery.ValidFor3 {
        var __typename: String? = null
        var startDate: Date? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters) as String
                // The Date is decoded by the custom scalar adapter registered for CustomType.type
                // in customScalarAdapters, wrapped as nullable.
                1 -> startDate = d_2.b(customScalarAdapters.g(CustomType.type)).b(reader, customScalarAdapters) as Date?
                else -> break
            }
        }
        // Only __typename is required; startDate may be absent or null.
        return CustomerQuery.ValidFor3(typename = __typename!!, startDate = startDate)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        StartDateAdapter.writeValue(writer, customScalarAdapters, value as CustomerQuery.ValidFor3)
    }

    fun writeValue(writer: g_2, customScalarAdapters: w_2, value: CustomerQuery.ValidFor3) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("startDate")
        // Writing uses the same registered scalar adapter, so both directions stay in one date
        // format.
        d_2.b(customScalarAdapters.g(CustomType.type)).a(writer, customScalarAdapters, value.startDate)
    }
}
