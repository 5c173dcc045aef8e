/*
 * Reads and writes the top-level data of CheckMnpExportOptInQuery. Its single required field,
 * customerProduct, is handed to ProductMnpStatusAdapter, wrapped so that it reads a whole JSON
 * object.
 */
package app.graphql.adapter

import app.graphql.CheckMnpExportOptInQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerProductAdapter9 : Adapter<CheckMnpExportOptInQuery.Data> {
    private val FIELD_NAMES = listOf("customerProduct")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckMnpExportOptInQuery.Data {
        var customerProduct: CheckMnpExportOptInQuery.CustomerProduct? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // This call has no nullable() wrapper, unlike the optional nested fields in the
                // other adapters, so customerProduct is treated as a required object.
                0 -> customerProduct = ProductMnpStatusAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If customerProduct never appeared, for example in an empty object {}, the loop ends at
        // once and !! throws NullPointerException.
        return CheckMnpExportOptInQuery.Data(
            customerProduct = customerProduct!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckMnpExportOptInQuery.Data) {
        writer.name("customerProduct")
        ProductMnpStatusAdapter.obj().toJson(writer, customScalarAdapters, value.customerProduct)
    }
}
