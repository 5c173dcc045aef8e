/*
 * Serializes the variables of the billing-account payment-methods query, here only
 * terminatedAfter, a Date written through the custom-scalar adapter registered under
 * CustomType.type.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.GetBillingAccountPaymentMethodsQuery
import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TerminatedAfterInputAdapter : Adapter<GetBillingAccountPaymentMethodsQuery> {

    // Operation variables are only ever written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBillingAccountPaymentMethodsQuery {
        // Any attempt to parse a response with this adapter ends here with an
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery) {
        writer.name("terminatedAfter")
        // Only the name and its value are written; the caller opens and closes the enclosing
        // object.
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).toJson(writer, customScalarAdapters, value.terminatedAfter)
    }
}
