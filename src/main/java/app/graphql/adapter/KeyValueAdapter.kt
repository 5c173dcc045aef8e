package app.graphql.adapter

import app.graphql.CustomerQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Adapter for a named characteristic: name is required, value is optional.
 */
object KeyValueAdapter : b_2<Any?> {
    private val RESPONSE_NAMES = listOf("__typename", "name", "value")
    override fun b(reader: f_2, customScalarAdapters: w_2): CustomerQuery.NamedCharacteristic {
        var __typename: String? = null
        var name: String? = null
        var value: String? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters) as String
                1 -> name = d_2.a.b(reader, customScalarAdapters) as String
                // value goes through the nullable string adapter, so a JSON null is accepted.
                2 -> value = d_2.i.b(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // A missing __typename or name throws; a missing value stays null.
        return CustomerQuery.NamedCharacteristic(typename = __typename!!, name = name!!, value = value)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        KeyValueAdapter.writeValue(writer, customScalarAdapters, value as CustomerQuery.NamedCharacteristic)
    }

    fun writeValue(writer: g_2, customScalarAdapters: w_2, value: CustomerQuery.NamedCharacteristic) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("name")
        d_2.a.a(writer, customScalarAdapters, value.name)
        writer.d1("value")
        d_2.i.a(writer, customScalarAdapters, value.value)
    }
}
