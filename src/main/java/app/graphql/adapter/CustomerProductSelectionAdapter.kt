package app.graphql.adapter

import app.graphql.SelectExtensionDetailMutation

public object CustomerProductSelectionAdapter : h1.b_2<SelectExtensionDetailMutation.Data> {

    private val RESPONSE_NAMES: List<String> = listOf("customerProduct")

    override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): SelectExtensionDetailMutation.Data {
        var customerProduct: SelectExtensionDetailMutation.CustomerProduct? = null

        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                // Non-nullable object adapter; a null customerProduct is not accepted.
                0 -> customerProduct = h1.d_2.d(CustomerProductSelection1Adapter, false).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when customerProduct never appeared in the response.
        return SelectExtensionDetailMutation.Data(
                customerProduct = customerProduct!!
        )
    }

    override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: SelectExtensionDetailMutation.Data) {
        writer.d1("customerProduct")
        // Assumes customerProduct is non-null, matching the read side.
        h1.d_2.d(CustomerProductSelection1Adapter, false).a(writer, customScalarAdapters, value.customerProduct)
    }
}
