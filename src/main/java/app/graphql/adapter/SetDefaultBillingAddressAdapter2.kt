/*
 * Writes the variables of the set-default-billing-address mutation. It is usable only for input,
 * so fromJson throws.
 */
package app.graphql.adapter

import app.graphql.SetDefaultBillingAddressMutation
import app.graphql.adapter2.BillingStartDateAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SetDefaultBillingAddressAdapter2 : Adapter<SetDefaultBillingAddressMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultBillingAddressMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetDefaultBillingAddressMutation) {
        // The single variable is always written, with no Optional check. BillingStartDateAdapter
        // writes its object body inside obj(), which opens and closes it.
        writer.name("setDefaultBillingAddressInput")
        BillingStartDateAdapter.obj().toJson(writer, customScalarAdapters, value.setDefaultBillingAddressInput)
    }
}
