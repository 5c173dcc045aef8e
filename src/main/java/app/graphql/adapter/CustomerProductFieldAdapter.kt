/*
 * Reads and writes the top-level data of the deselect-extension mutation. Its only field,
 * customerProduct, is parsed by DeselectExtensionDetailAdapter through obj(), which opens and
 * closes the nested object around that adapter's fields.
 */
package app.graphql.adapter

import app.graphql.DeselectExtensionDetailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CustomerProductFieldAdapter : Adapter<DeselectExtensionDetailMutation.Data> {

    private val RESPONSE_NAMES: List<String> = listOf("customerProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeselectExtensionDetailMutation.Data {
        var customerProduct: DeselectExtensionDetailMutation.CustomerProduct? = null

        // The loop runs while selectName returns 0, so a repeated customerProduct key keeps the
        // last parsed value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerProduct = DeselectExtensionDetailAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // customerProduct is required: if the response lacks it, the !! throws instead of
        // producing Data.
        return DeselectExtensionDetailMutation.Data(
                customerProduct = customerProduct!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeselectExtensionDetailMutation.Data) {
        writer.name("customerProduct")
        DeselectExtensionDetailAdapter.obj().toJson(writer, customScalarAdapters, value.customerProduct)
    }
}
