package app.graphql.adapter

import app.graphql.SubmitProductOptionsChangeMutation
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Adapter for the mutation's variables; a writes only cartId through d_2.a.
 */
object CartIdInputAdapter: b_2<SubmitProductOptionsChangeMutation> {
    // Operation variables are only ever serialized, never parsed back
    override fun b(reader: f_2, customScalarAdapters: w_2): SubmitProductOptionsChangeMutation {
        // Throws on every call, so this adapter cannot parse a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: SubmitProductOptionsChangeMutation) {
        writer.d1("cartId")
        d_2.a.a(writer, customScalarAdapters, value.cartId)
    }
}
