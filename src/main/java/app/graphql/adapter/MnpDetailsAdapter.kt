package app.graphql.adapter

import app.graphql.OrdersQuery.MnpDetails
import app.graphql.OrdersQuery.OnMnpExportOrder
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Parses the MNP export fragment; its only field, mnpDetails, goes through ConfirmationAdapter
 * wrapped by d_2.b, and the result is passed on without !!.
 */
object MnpDetailsAdapter: b_2<OnMnpExportOrder> {
    private val RESPONSE_NAMES = listOf("mnpDetails")

    override fun b(reader: f_2, customScalarAdapters: w_2): OnMnpExportOrder {
        var mnpDetails: MnpDetails? = null
        while(true) {
            when(reader.O0(RESPONSE_NAMES)) {
                // If mnpDetails never appears in the input, the variable stays null and
                // OnMnpExportOrder receives null.
                0 -> mnpDetails = d_2.b(d_2.d(ConfirmationAdapter)).b(reader, customScalarAdapters)
                else -> return OnMnpExportOrder(mnpDetails)

            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnMnpExportOrder) {
        writer.d1("mnpDetails")
        d_2.b(d_2.d(ConfirmationAdapter)).a(writer, customScalarAdapters, value.mnpDetails)
    }
}
