package app.graphql.adapter

import app.graphql.SetBillingEmailMutation
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Adapter for the customer object returned by the billing-email mutation.
 */
object SetBillingEmailAdapter : b_2<Any?> {
    private val RESPONSE_NAMES = listOf("__typename", "setBillingEmail")
    override fun b(reader: f_2, customScalarAdapters: w_2): SetBillingEmailMutation.SetBillingEmailCustomer {
        var __typename: String? = null
        var setBillingEmail: SetBillingEmailMutation.SetBillingEmailResult? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters) as String
                // The result is wrapped as nullable, so a JSON null leaves setBillingEmail null
                // instead of failing.
                1 -> setBillingEmail = d_2.b(d_2.d(MutationOkAdapter)).b(reader, customScalarAdapters) as SetBillingEmailMutation.SetBillingEmailResult?
                else -> break
            }
        }
        // Only __typename is required; setBillingEmail may stay null when the key is absent.
        return SetBillingEmailMutation.SetBillingEmailCustomer(typename = __typename!!, setBillingEmail = setBillingEmail)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        SetBillingEmailAdapter.writeValue(writer, customScalarAdapters, value as SetBillingEmailMutation.SetBillingEmailCustomer)
    }

    fun writeValue(writer: g_2, customScalarAdapters: w_2, value: SetBillingEmailMutation.SetBillingEmailCustomer) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("setBillingEmail")
        // Uses the same nullable wrapper as the read side so that a null result is written out as
        // null.
        d_2.b(d_2.d(MutationOkAdapter)).a(writer, customScalarAdapters, value.setBillingEmail)
    }
}
