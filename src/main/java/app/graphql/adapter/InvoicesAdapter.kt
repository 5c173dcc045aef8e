package app.graphql.adapter

import app.graphql.InvoicesQuery

public object InvoicesAdapter : h1.b_2<InvoicesQuery.BillingAccount> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "invoices")

    override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): InvoicesQuery.BillingAccount {
        var _typename: String? = null
        var invoices: InvoicesQuery.Invoices? = null

        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> _typename = h1.d_2.a.b(reader, customScalarAdapters)
                // invoices is read without the nullable wrapper, so it is treated as required.
                1 -> invoices = h1.d_2.d(InvoicesAdapter1, false).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both typename and invoices must be present or this throws NullPointerException.
        return InvoicesQuery.BillingAccount(
                typename = _typename!!,
                invoices = invoices!!
        )
    }

    override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: InvoicesQuery.BillingAccount) {
        writer.d1("__typename")
        h1.d_2.a.a(writer, customScalarAdapters, value.typename)
        writer.d1("invoices")
        // Expects a non-null invoices value, mirroring the read path.
        h1.d_2.d(InvoicesAdapter1, false).a(writer, customScalarAdapters, value.invoices)
    }
}
