/*
 * Reads and writes the data root of the select product option mutation. Its single field,
 * customerProduct, is handed to SetOptionInChangeCartAdapter wrapped with obj(), so that adapter's
 * fields are framed by their own nested JSON object.
 */
package app.graphql.adapter

import app.graphql.SelectProductOptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerProductAdapter2: Adapter<SelectProductOptionMutation.Data> {

    private val RESPONSE_NAMES = listOf("customerProduct")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters
    ): SelectProductOptionMutation.Data {
        var customerProduct: SelectProductOptionMutation.CustomerProduct? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens the nested object before handing the reader over and closes it
                // afterwards.
                0 -> customerProduct = SetOptionInChangeCartAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // customerProduct is required: if the field never appears, the !! throws a
        // NullPointerException.
        return SelectProductOptionMutation.Data(
                customerProduct = customerProduct!!
        )
    }

    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SelectProductOptionMutation.Data
    ) {
        writer.name("customerProduct")
        SetOptionInChangeCartAdapter.obj().toJson(writer, customScalarAdapters, value.customerProduct)
    }
}
