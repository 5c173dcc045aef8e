package app.graphql.adapter

import app.graphql.InitExtensionMutation.PricingDetail
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Maps a pricing detail of the extension mutation: a name plus an amount that is not forced
 * non-null on return.
 */
object NamedAmountAdapter: b_2<PricingDetail> {
    private val RESPONSE_NAMES = listOf("__typename", "name", "taxIncludedAmount")

    override fun b(reader: f_2, customScalarAdapters: w_2): PricingDetail {
        var __typename: String? = null
        var name: String? = null
        var taxIncludedAmount: String? = null
        while(true) {
            // A missing __typename or name makes the !! below throw, so a response lacking either
            // fails the whole parse rather than yielding a partial object.
            when(reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                1 -> name = d_2.a.b(reader, customScalarAdapters)
                2 -> taxIncludedAmount = d_2.i.b(reader, customScalarAdapters)
                else -> return PricingDetail(__typename!!, name!!, taxIncludedAmount)
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: PricingDetail) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("name")
        d_2.a.a(writer, customScalarAdapters, value.name)
        writer.d1("taxIncludedAmount")
        d_2.i.a(writer, customScalarAdapters, value.taxIncludedAmount)
    }
}
