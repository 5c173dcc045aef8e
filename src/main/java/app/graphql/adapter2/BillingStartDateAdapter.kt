/*
 * Writes a SetDefaultBillingAddressInput as fields of a JSON object opened by the caller. The
 * required billingAccountId always comes first. startDate follows only when it is
 * Optional.Present, and is written as an explicit null if its value is null. fromJson throws,
 * since this input is never read back from a response.
 */
package app.graphql.adapter2

import app.api.model.DateScalar
import app.api.model.SetDefaultBillingAddressInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object BillingStartDateAdapter : Adapter<SetDefaultBillingAddressInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetDefaultBillingAddressInput) {
        writer.name("billingAccountId")
        // billingAccountId is a non-null String, so StringAdapter writes it without a presence
        // check.
        StringAdapter.toJson(writer, customScalarAdapters, value.billingAccountId)
        if (value.startDate is Optional.Present) {
            writer.name("startDate")
            // The Date adapter comes from the registered custom scalar adapters and must be
            // registered for DateScalar.type.
            customScalarAdapters.responseAdapterFor<Any>(DateScalar.type).nullable().present()
                .toJson(writer, customScalarAdapters, value.startDate)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultBillingAddressInput {
        throw IllegalStateException("Input type used in output position")
    }
}
