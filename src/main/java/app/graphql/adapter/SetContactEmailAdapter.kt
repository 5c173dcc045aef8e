package app.graphql.adapter

import app.graphql.SetContactEmailMutation

public object SetContactEmailAdapter : h1.b_2<SetContactEmailMutation.Customer> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "setContactEmail")

    override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): SetContactEmailMutation.Customer {
        var _typename: String? = null
        var setContactEmail: SetContactEmailMutation.SetContactEmail? = null

        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> _typename = h1.d_2.a.b(reader, customScalarAdapters)
                // setContactEmail is optional and wrapped for null before the object adapter.
                1 -> setContactEmail = h1.d_2.b(h1.d_2.d(SetContactEmailAdapter1, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only typename is required; a missing setContactEmail leaves null.
        return SetContactEmailMutation.Customer(
                typename = _typename!!,
                setContactEmail = setContactEmail
        )
    }

    /**
     * Field order here matches RESPONSE_NAMES.
     */
    override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: SetContactEmailMutation.Customer) {
        writer.d1("__typename")
        h1.d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("setContactEmail")
        h1.d_2.b(h1.d_2.d(SetContactEmailAdapter1, false)).a(writer, customScalarAdapters, value.setContactEmail)
    }
}
