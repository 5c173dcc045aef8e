package app.graphql.adapter

import app.graphql.InitExtensionMutation
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Parses the result of the extension-initialising mutation.
 */
object DetailGroupAdapter : b_2<InitExtensionMutation.InitExtension> {

    private val RESPONSE_NAMES = listOf("__typename", "id", "detailGroup")

    override fun b(reader: f_2, customScalarAdapters: w_2): InitExtensionMutation.InitExtension {
        var typename: String? = null
        var id: String? = null
        var detailGroup: InitExtensionMutation.DetailGroup? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters) as String?
                1 -> id = d_2.a.b(reader, customScalarAdapters) as String?
                2 -> detailGroup =
                    d_2.b(d_2.d(OfferingsAdapter, false, 1, null)).b(
                        reader,
                        customScalarAdapters
                    ) as InitExtensionMutation.DetailGroup?
                else -> break
            }
        }
        // typename and id are required and throw via !! when missing. detailGroup may be null.
        return InitExtensionMutation.InitExtension(
            typename = typename!!,
            id = id!!,
            detailGroup = detailGroup
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: InitExtensionMutation.InitExtension) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.d1("detailGroup")
        // Uses the same wrapper as the read, so writing and reading stay symmetrical.
        d_2.b(d_2.d(OfferingsAdapter, false, 1, null)).a(writer, customScalarAdapters, value.detailGroup)
    }
}
