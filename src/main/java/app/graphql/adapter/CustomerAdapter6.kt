package app.graphql.adapter

import app.graphql.ChangeCommunicationTypeMutation.Customer
import app.graphql.ChangeCommunicationTypeMutation.Data
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Data of the communication type mutation; customer is parsed by CommunicationPreferenceAdapter2
 * and !! throws on return if it is absent.
 */
object CustomerAdapter6: b_2<Data> {
    private val RESPONSE_NAMES = listOf("customer")

    override fun b(reader: f_2, customScalarAdapters: w_2): Data {
        var customer: Customer? = null
        while(true) {
            when(reader.O0(RESPONSE_NAMES)) {
                0 -> customer = d_2.d(CommunicationPreferenceAdapter2).b(reader, customScalarAdapters)
                else -> return Data( customer!!)
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Data) {
        writer.d1("customer")
        d_2.d(CommunicationPreferenceAdapter2).a(writer, customScalarAdapters, value.customer)
    }
}
