package app.graphql.adapter

import app.graphql.CustomerQuery
import app.graphql.GetBillingAccountPaymentMethodsQuery
import h1.b_2
import h1.d_2
import h1.w_2
import l1.f_2
import l1.g_2

/**
 * Parses the current user, together with an optional list of billing accounts.
 */
object AccountAdapter2 : b_2<GetBillingAccountPaymentMethodsQuery.Me> {

    private val RESPONSE_NAMES = listOf("__typename", "id", "displayName", "billingAccounts")

    override fun b(reader: f_2, customScalarAdapters: w_2): GetBillingAccountPaymentMethodsQuery.Me {
        var typename: String? = null
        var id: String? = null
        var displayName: String? = null
        var billingAccounts: List<CustomerQuery.BillingAccount?>? = null
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters) as String?
                1 -> id = d_2.a.b(reader, customScalarAdapters) as String?
                2 -> displayName = d_2.i.b(reader, customScalarAdapters) as String?
                3 -> billingAccounts =
                    d_2.b(d_2.a(d_2.d(CustomerAdapter4, false, 1, null))).b(
                        reader,
                        customScalarAdapters
                    ) as List<CustomerQuery.BillingAccount?>?
                else -> break
            }
        }
        // typename and id must be present, otherwise !! throws. displayName and billingAccounts
        // stay null when they are absent.
        return GetBillingAccountPaymentMethodsQuery.Me(
            typename = typename!!,
            id = id!!,
            displayName = displayName,
            billingAccounts = billingAccounts
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: GetBillingAccountPaymentMethodsQuery.Me) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
        writer.d1("displayName")
        d_2.i.a(writer, customScalarAdapters, value.displayName)
        writer.d1("billingAccounts")
        // This mirrors the read-side nesting, so a value read here serialises back to the same
        // shape.
        d_2.b(d_2.a(d_2.d(CustomerAdapter4, false, 1, null)))
            .a(writer, customScalarAdapters, value.billingAccounts)
    }

}
