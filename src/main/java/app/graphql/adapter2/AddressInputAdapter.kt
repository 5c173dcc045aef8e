/*
 * Serializes an AddressInput into the name/value pairs of a GraphQL input object, and leaves the
 * enclosing braces to the caller, such as the obj() wrapper that BillingAccountInputAdapter puts
 * around it. Each optional field is checked on its own. An Optional.Absent field is skipped
 * entirely. A present field is written through a present() adapter that unwraps it, and nullable()
 * lets a present null go out as JSON null. Reading throws, because this type is only ever written.
 */
package app.graphql.adapter2

import app.api.model.AddressInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object AddressInputAdapter : Adapter<AddressInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressInput) {
        // salutation is written as a raw string by NameScalarAdapter. Optional.Present(null)
        // yields "salutation": null, and Absent yields no key at all.
        if(value.salutation is Optional.Present) {
            writer.name("salutation")
            NameScalarAdapter.nullable().present().toJson(writer, customScalarAdapters, value.salutation)
        }
        if(value.firstName is Optional.Present) {
            writer.name("firstName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
        }
        if(value.lastName is Optional.Present) {
            writer.name("lastName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
        }
        if(value.organizationName is Optional.Present) {
            writer.name("organizationName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.organizationName)
        }
        if(value.organizationAppendix is Optional.Present) {
            writer.name("organizationAppendix")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.organizationAppendix)
        }
        // These five fields are non-null and unconditional, so StringAdapter writes them directly
        // and each key appears in every payload, in this order.
        writer.name("street")
        val adapter = StringAdapter
        adapter.toJson(writer, customScalarAdapters, value.street)
        writer.name("houseNumber")
        adapter.toJson(writer, customScalarAdapters, value.houseNumber)
        writer.name("postalCode")
        adapter.toJson(writer, customScalarAdapters, value.postalCode)
        writer.name("city")
        adapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("countryCode")
        adapter.toJson(writer, customScalarAdapters, value.countryCode)
        if (value.additionalInfo is Optional.Present) {
            writer.name("additionalInfo")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.additionalInfo)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInput {
        throw IllegalStateException("Input type used in output position")
    }
}
