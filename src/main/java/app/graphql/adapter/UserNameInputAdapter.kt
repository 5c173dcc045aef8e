package app.graphql.adapter

import app.graphql.UserNameInput
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Adapter for an input object that is only sent to the server and never parsed from a response.
 */
object UserNameInputAdapter : b_2<Any?> {
    // Input types are only ever written, never read.
    override fun b(reader: f_2, customScalarAdapters: w_2): UserNameInput {
        // Reading this type is a usage error, so it throws instead of returning a partial value.
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
        UserNameInputAdapter.writeValue(writer, customScalarAdapters, value as UserNameInput)
    }

    fun writeValue(writer: g_2, customScalarAdapters: w_2, value: UserNameInput) {
        // userName is written through the non-null string adapter.
        writer.d1("userName")
        d_2.a.a(writer, customScalarAdapters, value.userName)
    }
}
