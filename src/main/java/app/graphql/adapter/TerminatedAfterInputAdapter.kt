package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.GetBillingAccountPaymentMethodsQuery
import java.util.Date

public object TerminatedAfterInputAdapter : h1.b_2<GetBillingAccountPaymentMethodsQuery> {

    // Operation variables are only ever written, never read back.
    override fun b(reader: l1.f_2, customScalarAdapters: h1.w_2): GetBillingAccountPaymentMethodsQuery {
        // Reading this type from a response is an error; it exists only to serialize variables.
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: l1.g_2, customScalarAdapters: h1.w_2, value: GetBillingAccountPaymentMethodsQuery) {
        // The DATE custom scalar must be registered in customScalarAdapters, or the lookup fails.
        writer.d1("terminatedAfter")
        customScalarAdapters.g<Date>(CustomType.DATE).a(writer, customScalarAdapters, value.terminatedAfter)
    }
}
