/*
 * Converts the PaymentMethodHistory selection of GetBillingAccountPaymentMethodsQuery: a
 * __typename and an optional paymentMethod object whose fields IdValidForAdapter handles. fromJson
 * gathers both by name and then builds the history entry. toJson writes them back in the order of
 * RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.GetBillingAccountPaymentMethodsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PaymentMethodAdapter4 : Adapter<GetBillingAccountPaymentMethodsQuery.PaymentMethodHistory> {
    /**
     * The index of each name is the when branch that reads it.
     */
    private val RESPONSE_NAMES = listOf("__typename", "paymentMethod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBillingAccountPaymentMethodsQuery.PaymentMethodHistory {
        var __typename: String? = null
        var paymentMethod: GetBillingAccountPaymentMethodsQuery.PaymentMethod1? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() enters the nested object before delegating, and nullable() turns a JSON
                // null into null.
                1 -> paymentMethod = IdValidForAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename makes !! throw. A missing paymentMethod ends up the same as a null
        // one.
        return GetBillingAccountPaymentMethodsQuery.PaymentMethodHistory(
                __typename = __typename!!,
                paymentMethod = paymentMethod
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBillingAccountPaymentMethodsQuery.PaymentMethodHistory) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("paymentMethod")
        // A null paymentMethod is written as JSON null.
        IdValidForAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethod)
    }
}
