package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.CheckMnpExportOptInQuery
import java.util.Date

public object EndDateAdapter : h1.b_2<CheckMnpExportOptInQuery.ExistingExportPermission> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "endDate")

    override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): CheckMnpExportOptInQuery.ExistingExportPermission {
        var _typename: String? = null
        var endDate: Date? = null

        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> _typename = h1.d_2.a.b(reader, customScalarAdapters)
                // Parsing relies on the DATE adapter registered in customScalarAdapters.
                1 -> endDate = customScalarAdapters.g<Date>(CustomType.DATE).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // endDate is required; an absent or unread date throws NullPointerException.
        return CheckMnpExportOptInQuery.ExistingExportPermission(
                typename = _typename!!,
                endDate = endDate!!
        )
    }

    override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: CheckMnpExportOptInQuery.ExistingExportPermission) {
        writer.d1("__typename")
        h1.d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("endDate")
        // Same registered DATE adapter as reading, so formats match both ways.
        customScalarAdapters.g<Date>(CustomType.DATE).a(writer, customScalarAdapters, value.endDate)
    }
}
