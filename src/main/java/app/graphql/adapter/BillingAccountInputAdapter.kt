/*
 * Writes the input of SetBillingEmailMutation as JSON fields for a request: billingAccountId and
 * email as strings, then startDate through the custom scalar adapter looked up in
 * customScalarAdapters. It serializes only, and reading is rejected.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.SetBillingEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

object BillingAccountInputAdapter : Adapter<SetBillingEmailMutation> {
    /**
     * Always throws, so this adapter can write JSON but never parse it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBillingEmailMutation = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBillingEmailMutation) {
        // Each writer.name call must come right before its value. All three fields are written
        // every time, with no Optional checks.
        writer.name("billingAccountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.billingAccountId)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("startDate")
        // startDate is non-null and formatted by the adapter registered for CustomType.type, which
        // must be configured.
        customScalarAdapters.responseAdapterFor<Date>(CustomType.type).toJson(writer, customScalarAdapters, value.startDate)
    }
}
