/*
 * Writes a SetBillingAddressInput's fields into a JSON object the caller has already opened.
 * billingAccountId is always written, and each other field only when it is Optional.Present.
 * Nested inputs go through obj(), which adds the braces their own adapters leave out, then
 * nullable() and present(). As a result, a present null becomes JSON null and an absent value
 * writes no key. deserializing is refused with IllegalStateException.
 */
package app.graphql.adapter2

import app.api.model.SetBillingAddressInput
import app.api.model.DateScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object BillingAccountInputAdapter : Adapter<SetBillingAddressInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBillingAddressInput) {
        writer.name("billingAccountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.billingAccountId)
        // address reuses AddressInputAdapter. For example, address = Optional.Present(null) writes
        // "address": null without calling into AddressInputAdapter at all.
        if (value.address is Optional.Present) {
            writer.name("address")
            AddressInputAdapter
                .obj()
                .nullable()
                .present()
                .toJson(writer, customScalarAdapters, value.address)
        }
        if (value.startDate is Optional.Present) {
            writer.name("startDate")
            // Date is a custom scalar, so its adapter is looked up from the registered custom
            // scalar adapters; if none is registered for DateScalar.type, writing this field fails.
            customScalarAdapters.responseAdapterFor<Any>(DateScalar.type).nullable().present().toJson(writer, customScalarAdapters, value.startDate)
        }
        if (value.personDetails is Optional.Present) {
            writer.name("personDetails")
            NameObjectAdapter
                .obj()
                .nullable()
                .present()
                .toJson(writer, customScalarAdapters, value.personDetails)
        }
        if (value.postalDetails is Optional.Present) {
            writer.name("postalDetails")
            AddressInputAdapter2
                .obj()
                .nullable()
                .present()
                .toJson(writer, customScalarAdapters, value.postalDetails)
        }
        // companyDetails is wrapped like the other nested fields, so an absent value writes no key
        // and never reaches OutputUnsupportedAdapter.
        if (value.companyDetails is Optional.Present) {
            writer.name("companyDetails")
            OutputUnsupportedAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.companyDetails)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBillingAddressInput {
        throw IllegalStateException("Input type used in output position")
    }
}
