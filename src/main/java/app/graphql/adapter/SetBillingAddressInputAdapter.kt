/*
 * Serializes the variables of SetBillingAddressMutation: the single setBillingAddressInput value
 * is written as a nested object by BillingAccountInputAdapter. Reading is rejected outright.
 */
package app.graphql.adapter

import app.graphql.SetBillingAddressMutation
import app.graphql.adapter2.BillingAccountInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SetBillingAddressInputAdapter : Adapter<SetBillingAddressMutation> {
    // Write-only adapter: reading this type is not supported.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBillingAddressMutation {
        // error() throws IllegalStateException at once, without consuming anything from the
        // reader.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBillingAddressMutation) {
        // Only the name and its value are written here, so the enclosing object must already be
        // open on the writer.
        writer.name("setBillingAddressInput")
        BillingAccountInputAdapter.obj().toJson(writer, customScalarAdapters, value.setBillingAddressInput)
    }
}
