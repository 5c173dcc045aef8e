/*
 * Handles the data root of DeselectProductOptionMutation, whose single field customerProduct is a
 * nested object that SetOptionPayloadAdapter reads and writes inside obj(). fromJson picks out
 * that one key through FIELD_NAMES, and toJson writes it back under the same name.
 */
package app.graphql.adapter

import app.graphql.DeselectProductOptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerProductAdapter : Adapter<DeselectProductOptionMutation.Data> {
    private val FIELD_NAMES = listOf("customerProduct")
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeselectProductOptionMutation.Data {
        // Stays null until the customerProduct key is matched. Any other selectName result ends
        // the loop.
        var customerProduct: DeselectProductOptionMutation.CustomerProduct? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> customerProduct = SetOptionPayloadAdapter.obj().fromJson(reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // The field is required, so a response without customerProduct throws NullPointerException
        // at !!.
        return DeselectProductOptionMutation.Data(
            customerProduct = customerProduct!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeselectProductOptionMutation.Data
    ) {
        writer.name("customerProduct")
        SetOptionPayloadAdapter.obj().toJson(writer, customScalarAdapters,
            value.customerProduct
        )
    }
}
