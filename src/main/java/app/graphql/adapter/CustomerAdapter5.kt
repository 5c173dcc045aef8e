package app.graphql.adapter

import app.graphql.SetBillingAddressMutation
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Root data for SetBillingAddressMutation, which holds one required customer field.
 */
object CustomerAdapter5 : b_2<SetBillingAddressMutation.Data> {
    private val RESPONSE_NAMES = listOf("customer")

    override fun b(
        reader: f_2,
        customScalarAdapters: w_2
    ): SetBillingAddressMutation.Data {
        var customer: SetBillingAddressMutation.Customer? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                // The customer object is decoded by SetBillingAddressAdapter.
                0 -> customer = d_2.d(SetBillingAddressAdapter, false, 1, null)
                    .b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without customer in the response the !! throws, so Data always has a customer.
        return SetBillingAddressMutation.Data(customer!!)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SetBillingAddressMutation.Data
    ) {
        writeCustomer(writer, customScalarAdapters, value)
    }

    /**
     * Writes the customer field with the same adapter used for reading.
     */
    fun writeCustomer(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SetBillingAddressMutation.Data
    ) {
        writer.d1("customer")
        d_2.d(SetBillingAddressAdapter, false, 1, null)
            .a(writer, customScalarAdapters, value.customer)
    }
}
