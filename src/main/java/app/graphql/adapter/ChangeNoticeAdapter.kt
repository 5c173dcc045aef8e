package app.graphql.adapter

import app.graphql.GetEECCDocumentsQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Parses an extension product with its optional change notice.
 */
object ChangeNoticeAdapter : b_2<GetEECCDocumentsQuery.ExtensionProduct> {
    private val RESPONSE_NAMES = listOf("__typename", "id", "changeNotice")
    override fun b(reader: f_2, customScalarAdapters: w_2): GetEECCDocumentsQuery.ExtensionProduct {
        var typename: String? = null
        var id: String? = null
        var changeNotice: GetEECCDocumentsQuery.ChangeNotice? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters) as String?
                1 -> id = d_2.a.b(reader, customScalarAdapters) as String?
                2 -> changeNotice =
                    d_2.b(d_2.d(DocumentsAdapter2, false, 1, null)).b(
                        reader,
                        customScalarAdapters
                    ) as GetEECCDocumentsQuery.ChangeNotice?
                else -> break
            }
        }
        // Without typename or id the !! throws, so an incomplete product is never returned.
        return GetEECCDocumentsQuery.ExtensionProduct(
            typename = typename!!,
            id = id!!,
            changeNotice = changeNotice
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: GetEECCDocumentsQuery.ExtensionProduct) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.d1("changeNotice")
        // Writing uses the same nullable wrapper, so a null changeNotice is written out as null.
        d_2.b(d_2.d(DocumentsAdapter2, false, 1, null)).a(writer, customScalarAdapters, value.changeNotice)
    }
}
