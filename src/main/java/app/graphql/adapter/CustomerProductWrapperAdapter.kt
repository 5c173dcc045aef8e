/*
 * Reads and writes the top-level data of the reserve-termination mutation. Its single field,
 * customerProduct, is handed to ReserveTerminationAdapter inside an obj() wrapper.
 */
package app.graphql.adapter

import app.graphql.ReserveTerminationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerProductWrapperAdapter : Adapter<ReserveTerminationMutation.Data> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "customerProduct",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReserveTerminationMutation.Data {
        var customerProduct: ReserveTerminationMutation.CustomerProduct? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens the nested JSON object before the inner adapter reads its fields,
                // and closes it afterwards.
                0 -> customerProduct = ReserveTerminationAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // customerProduct is required: a response without that key leaves the local null, and the
        // !! then throws.
        return ReserveTerminationMutation.Data(
            customerProduct = customerProduct!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReserveTerminationMutation.Data) {
        writer.name("customerProduct")
        ReserveTerminationAdapter.obj().toJson(writer, customScalarAdapters, value.customerProduct)
    }
}
