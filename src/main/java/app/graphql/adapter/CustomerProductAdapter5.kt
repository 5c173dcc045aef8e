package app.graphql.adapter

import app.graphql.GetEECCDocumentsQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Root data for GetEECCDocumentsQuery, which holds a single customerProduct field.
 */
object CustomerProductAdapter5 : b_2<GetEECCDocumentsQuery.Data> {
    private val RESPONSE_NAMES = listOf("customerProduct")

    override fun b(
        reader: f_2,
        customScalarAdapters: w_2
    ): GetEECCDocumentsQuery.Data {
        var customerProduct: GetEECCDocumentsQuery.CustomerProduct? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                // The nested object is decoded by ExtensionProductAdapter. The index 0 matches the
                // only entry in RESPONSE_NAMES.
                0 -> customerProduct = d_2.d(ExtensionProductAdapter, false, 1, null)
                    .b(reader, customScalarAdapters)
                else -> break
            }
        }
        // customerProduct is required. A response without it throws here instead of building Data.
        return GetEECCDocumentsQuery.Data(customerProduct!!)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GetEECCDocumentsQuery.Data
    ) {
        writeCustomerProduct(writer, customScalarAdapters, value)
    }

    /**
     * Writes the one field in the same wrapping used for reading.
     */
    fun writeCustomerProduct(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GetEECCDocumentsQuery.Data
    ) {
        writer.d1("customerProduct")
        d_2.d(ExtensionProductAdapter, false, 1, null)
            .a(writer, customScalarAdapters, value.customerProduct)
    }
}
