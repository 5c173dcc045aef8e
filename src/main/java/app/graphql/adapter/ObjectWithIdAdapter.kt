package app.graphql.adapter

import app.graphql.ContractExtensionUrlQuery

public object ObjectWithIdAdapter : h1.b_2<ContractExtensionUrlQuery.CustomerProduct> {

    /**
     * Positions 0..2 pair with the when branches below; keep both in sync.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "extensionInfo")

    override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): ContractExtensionUrlQuery.CustomerProduct {
        var _typename: String? = null
        var id: String? = null
        var extensionInfo: ContractExtensionUrlQuery.ExtensionInfo? = null

        while (true) {
            // Any index outside 0..2 ends the loop, so this object's fields are complete at that
            // point.
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> _typename = h1.d_2.a.b(reader, customScalarAdapters)
                1 -> id = h1.d_2.a.b(reader, customScalarAdapters)
                2 -> extensionInfo = h1.d_2.b(h1.d_2.d(ExtensionInfoAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // typename and id are required and fail with NullPointerException when absent;
        // extensionInfo may be null.
        return ContractExtensionUrlQuery.CustomerProduct(
                typename = _typename!!,
                id = id!!,
                extensionInfo = extensionInfo
        )
    }

    /**
     * Field names are written literally and must match RESPONSE_NAMES spelling.
     */
    override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: ContractExtensionUrlQuery.CustomerProduct) {
        writer.d1("__typename")
        h1.d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("id")
        h1.d_2.a.a(writer, customScalarAdapters, value.id)
        writer.d1("extensionInfo")
        h1.d_2.b(h1.d_2.d(ExtensionInfoAdapter, false)).a(writer, customScalarAdapters, value.extensionInfo)
    }
}
