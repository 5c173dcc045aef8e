package app.graphql.adapter

import app.graphql.SelectExtensionDetailEECCMutation.CustomerProduct
import app.graphql.SelectExtensionDetailEECCMutation.Data
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Top-level Data of the extension detail mutation; it holds just customerProduct, parsed by
 * SelectExtensionAdapter, and throws on return if that field never arrives.
 */
object CustomerProductAdapter7: b_2<Data> {
    private val RESPONSE_NAMES = listOf("customerProduct")

    override fun b(reader: f_2, customScalarAdapters: w_2): Data {
        var customerProduct: CustomerProduct? = null
        while(true) {
            when(reader.O0(RESPONSE_NAMES)) {
                0 -> customerProduct = d_2.d(SelectExtensionAdapter).b(reader, customScalarAdapters)
                else -> return Data(customerProduct!!)

            }
        }
		}

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Data) {
        writer.d1("customerProduct")
        d_2.d(SelectExtensionAdapter).a(writer, customScalarAdapters, value.customerProduct)
    }
}
