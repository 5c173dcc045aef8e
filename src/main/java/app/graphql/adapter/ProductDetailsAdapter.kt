package app.graphql.adapter

import app.graphql.InitExtensionMutation
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Adapter for the node returned by the extension mutation.
 */
object ProductDetailsAdapter : b_2<Any?> {
    private val RESPONSE_NAMES = listOf("__typename", "id", "offering", "pricingDetails")
    override fun b(reader: f_2, customScalarAdapters: w_2): InitExtensionMutation.Node {
        var __typename: String? = null
        var id: String? = null
        var offering: InitExtensionMutation.Offering? = null
        var pricingDetails: List<InitExtensionMutation.TaxAmount?>? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters) as String
                1 -> id = d_2.a.b(reader, customScalarAdapters) as String
                2 -> offering = d_2.d(ProductOfferingAdapter).b(reader, customScalarAdapters) as InitExtensionMutation.Offering
                // pricingDetails is read as a nullable list of nested objects; each element's type
                // allows null but passes through the nested adapter.
                3 -> pricingDetails = d_2.b(d_2.a(d_2.d(TaxAmountAdapter))).b(reader, customScalarAdapters) as List<InitExtensionMutation.TaxAmount?>?
                else -> break
            }
        }
        // __typename, id and offering are required; pricingDetails may be null.
        return InitExtensionMutation.Node(typename = __typename!!, id = id!!, offering = offering!!, pricingDetails = pricingDetails)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        ProductDetailsAdapter.writeValue(writer, customScalarAdapters, value as InitExtensionMutation.Node)
    }

    fun writeValue(writer: g_2, customScalarAdapters: w_2, value: InitExtensionMutation.Node) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.d1("offering")
        d_2.d(ProductOfferingAdapter).a(writer, customScalarAdapters, value.offering)
        writer.d1("pricingDetails")
        // The list is written with the same wrapper order as it is read, nullable outside and list
        // of objects inside.
        d_2.b(d_2.a(d_2.d(TaxAmountAdapter))).a(writer, customScalarAdapters, value.pricingDetails)
    }
}
