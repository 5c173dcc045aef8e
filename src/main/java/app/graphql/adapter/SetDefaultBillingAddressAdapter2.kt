package app.graphql.adapter

import app.graphql.SetDefaultBillingAddressMutation
import app.graphql.adapter2.BillingStartDateAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.obj

object SetDefaultBillingAddressAdapter : ResponseAdapter<SetDefaultBillingAddressMutation> {

    /**
     * Used only to write mutation variables, so reading always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultBillingAddressMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetDefaultBillingAddressMutation) {
        writer.name("setDefaultBillingAddressInput")
        // The input object is written under setDefaultBillingAddressInput through
        // BillingStartDateAdapter.
        obj(BillingStartDateAdapter).toJson(writer, customScalarAdapters, value.setDefaultBillingAddressInput)
    }
}
