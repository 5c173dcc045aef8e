package app.graphql.adapter

import app.graphql.CustomerQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Parses a billing account that holds only its type name and id.
 */
object NodeIdAdapter : b_2<CustomerQuery.BillingAccount> {

    private val RESPONSE_NAMES = listOf("__typename", "id")

    override fun b(reader: f_2, customScalarAdapters: w_2): CustomerQuery.BillingAccount {
        var typename: String? = null
        var id: String? = null
        while (true) {
            // The index matches the position in RESPONSE_NAMES. Any other result, including end of
            // object, leaves the loop.
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                1 -> id = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. If either one is missing from the response, the !! throws
        // instead of building a partial object.
        return CustomerQuery.BillingAccount(
            typename = typename!!,
            id = id!!
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: CustomerQuery.BillingAccount) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
    }
}
