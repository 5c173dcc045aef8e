package app.graphql.adapter

import app.graphql.ConfirmUsernameMutation
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Serialises the two mutation variables under their GraphQL names. Reading is unsupported, so this
 * adapter only ever runs in the writing direction.
 */
object VerificationInputAdapter : b_2<ConfirmUsernameMutation> {
    // Write-only adapter: reading this type is not supported.
    override fun b(reader: f_2, customScalarAdapters: w_2): ConfirmUsernameMutation {
        error("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: ConfirmUsernameMutation) {
        writer.d1("verificationToken")
        d_2.a.a(writer, customScalarAdapters, value.verificationToken)
        // Both fields go through the same non-null string adapter, so neither value may be null
        // here.
        writer.d1("verificationCode")
        d_2.a.a(writer, customScalarAdapters, value.verificationCode)
    }
}
