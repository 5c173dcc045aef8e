package app.graphql.adapter

import app.graphql.SetChangeNoticeStatusMutation.SetChangeNoticeStatusCustomerProduct
import app.graphql.SetChangeNoticeStatusMutation.SetChangeNoticeStatusResult
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Wraps the status-change result: __typename must be present, while setChangeNoticeStatus is
 * parsed by OkResultAdapter8 wrapped by d_2.b and may be null.
 */
object ChangeNoticeStatusAdapter: b_2<SetChangeNoticeStatusCustomerProduct> {
    private val RESPONSE_NAMES = listOf("__typename", "setChangeNoticeStatus")

    override fun b(reader: f_2, customScalarAdapters: w_2): SetChangeNoticeStatusCustomerProduct {
        var __typename: String? = null
        var setChangeNoticeStatus: SetChangeNoticeStatusResult? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                // The same d_2.b(d_2.d(OkResultAdapter8)) composition is used in a below, so
                // reading and writing agree on the field's shape.
                1 -> setChangeNoticeStatus = d_2.b(d_2.d(OkResultAdapter8)).b(reader, customScalarAdapters)
                else -> return SetChangeNoticeStatusCustomerProduct(__typename!!, setChangeNoticeStatus)
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: SetChangeNoticeStatusCustomerProduct) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("setChangeNoticeStatus")
        d_2.b(d_2.d(OkResultAdapter8)).a(writer, customScalarAdapters, value.setChangeNoticeStatus)
    }
}
