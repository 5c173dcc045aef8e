package app.graphql.adapter

import app.graphql.ContractExtensionQuery

public object ExtensionStatusAdapter : h1.b_2<ContractExtensionQuery.ExtensionInfo> {

    /**
     * Index 3 maps to validFor; adding a field means extending both this list and the when.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "extensionAllowed", "extensionDateReached", "validFor")

    override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): ContractExtensionQuery.ExtensionInfo {
        var _typename: String? = null
        var extensionAllowed: Boolean? = null
        var extensionDateReached: Boolean? = null
        var validFor: ContractExtensionQuery.ValidFor3? = null

        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> _typename = h1.d_2.a.b(reader, customScalarAdapters)
                // Both flags use the same nullable boolean adapter, so either may be null.
                1 -> extensionAllowed = h1.d_2.l.b(reader, customScalarAdapters)
                2 -> extensionDateReached = h1.d_2.l.b(reader, customScalarAdapters)
                // validFor is optional; the outer wrapper lets a null value pass without invoking
                // ValidForAdapter.
                3 -> validFor = h1.d_2.b(h1.d_2.d(ValidForAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only typename is asserted non-null; the other three fields are passed through as read.
        return ContractExtensionQuery.ExtensionInfo(
                typename = _typename!!,
                extensionAllowed = extensionAllowed,
                extensionDateReached = extensionDateReached,
                validFor = validFor
        )
    }

    /**
     * Null flags and null validFor are written as explicit values rather than omitted.
     */
    override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: ContractExtensionQuery.ExtensionInfo) {
        writer.d1("__typename")
        h1.d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("extensionAllowed")
        h1.d_2.l.a(writer, customScalarAdapters, value.extensionAllowed)
        writer.d1("extensionDateReached")
        h1.d_2.l.a(writer, customScalarAdapters, value.extensionDateReached)
        writer.d1("validFor")
        h1.d_2.b(h1.d_2.d(ValidForAdapter, false)).a(writer, customScalarAdapters, value.validFor)
    }
}
