/*
 * Maps the data of the select-extension-detail mutation to and from JSON. Its single
 * customerProduct field is handed to SelectExtensionDetailAdapter through obj(), which handles the
 * start and end of the nested object.
 */
package app.graphql.adapter

import app.graphql.SelectExtensionDetailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CustomerProductSelectionAdapter : Adapter<SelectExtensionDetailMutation.Data> {

    private val RESPONSE_NAMES: List<String> = listOf("customerProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectExtensionDetailMutation.Data {
        var customerProduct: SelectExtensionDetailMutation.CustomerProduct? = null

        // Each key is matched by name, and the loop stops as soon as selectName yields anything
        // other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerProduct = SelectExtensionDetailAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If customerProduct is absent, the !! throws rather than yielding a Data with a null
        // product.
        return SelectExtensionDetailMutation.Data(
                customerProduct = customerProduct!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectExtensionDetailMutation.Data) {
        writer.name("customerProduct")
        SelectExtensionDetailAdapter.obj().toJson(writer, customScalarAdapters, value.customerProduct)
    }
}
