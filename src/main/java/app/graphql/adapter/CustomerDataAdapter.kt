/*
 * Maps the email-confirmation mutation's top-level data, one customer object, to and from
 * ConfirmEmailAddressMutation.Data. The customer's own fields are handled by
 * ConfirmEmailVerificationDataAdapter.
 */
package app.graphql.adapter

import app.graphql.ConfirmEmailAddressMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerDataAdapter : Adapter<ConfirmEmailAddressMutation.Data> {
    private val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmEmailAddressMutation.Data {
        var customer: ConfirmEmailAddressMutation.Customer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps the nested adapter so that the customer's JSON object is opened
                // before its fields are read and closed afterwards.
                0 -> customer = ConfirmEmailVerificationDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // customer is required. If the customer key never appeared, customer!! throws, and there
        // is no default.
        return ConfirmEmailAddressMutation.Data(
            customer = customer!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmEmailAddressMutation.Data) {
        writer.name("customer")
        ConfirmEmailVerificationDataAdapter.obj().toJson(writer, customScalarAdapters, value.customer)
    }
}
