package app.graphql.adapter

import app.graphql.PasswordChangeMutation

public object ChangePasswordAdapter : h1.b_2<PasswordChangeMutation.User> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "changePassword")

    override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): PasswordChangeMutation.User {
        var _typename: String? = null
        var changePassword: String? = null

        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> _typename = h1.d_2.a.b(reader, customScalarAdapters)
                // changePassword uses the nullable string adapter, unlike __typename.
                1 -> changePassword = h1.d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing changePassword yields null rather than an error.
        return PasswordChangeMutation.User(
                typename = _typename!!,
                changePassword = changePassword
        )
    }

    override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: PasswordChangeMutation.User) {
        writer.d1("__typename")
        h1.d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("changePassword")
        // Writes null when changePassword is absent.
        h1.d_2.i.a(writer, customScalarAdapters, value.changePassword)
    }
}
