package app.graphql.adapter

import app.graphql.DeselectExtensionDetailMutation

public object CustomerProductFieldAdapter : h1.b_2<DeselectExtensionDetailMutation.DeselectExtensionDetailData> {

    /**
     * No __typename here, so index 0 is customerProduct.
     */
    private val RESPONSE_NAMES: List<String> = listOf("customerProduct")

    override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): DeselectExtensionDetailMutation.DeselectExtensionDetailData {
        var customerProduct: DeselectExtensionDetailMutation.DeselectExtensionDetailCustomerProduct? = null

        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                // Not wrapped in the nullable adapter, so a null customerProduct is not accepted
                // by this branch.
                0 -> customerProduct = h1.d_2.d(DeselectExtensionDetailCustomerProductAdapter, false).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when the response has no customerProduct field.
        return DeselectExtensionDetailMutation.DeselectExtensionDetailData(
                customerProduct = customerProduct!!
        )
    }

    override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: DeselectExtensionDetailMutation.DeselectExtensionDetailData) {
        writer.d1("customerProduct")
        // Expects a non-null customerProduct, matching the non-nullable read path.
        h1.d_2.d(DeselectExtensionDetailCustomerProductAdapter, false).a(writer, customScalarAdapters, value.customerProduct)
    }
}
