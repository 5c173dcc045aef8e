package app.graphql.adapter

import app.graphql.SetBillingAddressMutation
import app.graphql.adapter2.BillingAccountInputAdapter
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Serialises the mutation's single input object. Reading is unsupported, so this adapter is
 * write-only.
 */
object SetBillingAddressInputAdapter : b_2<SetBillingAddressMutation> {
    // Write-only adapter: reading this type is not supported.
    override fun b(reader: f_2, customScalarAdapters: w_2): SetBillingAddressMutation {
        error("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: SetBillingAddressMutation) {
        writer.d1("setBillingAddressInput")
        // BillingAccountInputAdapter writes the nested input object, and no nullable wrapper is
        // used.
        d_2.d(BillingAccountInputAdapter, false, 1, null).a(writer, customScalarAdapters, value.setBillingAddressInput)
    }
}
