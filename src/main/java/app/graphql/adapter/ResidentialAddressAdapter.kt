package app.graphql.adapter

import app.graphql.GetResidentialAddressQuery

public object ResidentialAddressAdapter : h1.b_2<GetResidentialAddressQuery.Me> {

    /**
     * Index 1 maps to residentialAddress; keep in sync with the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "residentialAddress")

    override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): GetResidentialAddressQuery.Me {
        var _typename: String? = null
        var residentialAddress: GetResidentialAddressQuery.ResidentialAddress? = null

        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> _typename = h1.d_2.a.b(reader, customScalarAdapters)
                // A null residentialAddress is allowed and stays null in Me.
                1 -> residentialAddress = h1.d_2.b(h1.d_2.d(ResidentialAddressAdapter1, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only typename is required; a missing residentialAddress leaves the field null.
        return GetResidentialAddressQuery.Me(
                typename = _typename!!,
                residentialAddress = residentialAddress
        )
    }

    /**
     * Writes null for an absent address so the key is always present.
     */
    override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: GetResidentialAddressQuery.Me) {
        writer.d1("__typename")
        h1.d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("residentialAddress")
        h1.d_2.b(h1.d_2.d(ResidentialAddressAdapter1, false)).a(writer, customScalarAdapters, value.residentialAddress)
    }
}
