package app.graphql.adapter

import app.graphql.ReserveTerminationMutation
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.graphql.runtime.obj

object CustomerProductWrapperAdapter : ResponseAdapter<ReserveTerminationMutation.Data> {

    /**
     * Only customerProduct is selected at this level.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "customerProduct",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReserveTerminationMutation.Data {
        var customerProduct: ReserveTerminationMutation.CustomerProduct? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerProduct = obj(ReserveTerminationAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The mutation result must contain customerProduct; its absence throws here.
        return ReserveTerminationMutation.Data(
            customerProduct = customerProduct!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReserveTerminationMutation.Data) {
        writer.name("customerProduct")
        obj(ReserveTerminationAdapter).toJson(writer, customScalarAdapters, value.customerProduct)
    }
}
