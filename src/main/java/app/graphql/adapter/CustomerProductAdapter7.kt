/*
 * Maps the top-level data of the extension-detail selection mutation, whose single required field
 * customerProduct is delegated to SelectExtensionAdapter inside its own JSON object.
 */
package app.graphql.adapter

import app.graphql.SelectExtensionDetailEECCMutation.CustomerProduct
import app.graphql.SelectExtensionDetailEECCMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerProductAdapter7: Adapter<Data> {
    private val RESPONSE_NAMES = listOf("customerProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var customerProduct: CustomerProduct? = null
        while(true) {
            // Any index other than 0 ends parsing, and the !! then throws NullPointerException if
            // customerProduct never arrived.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> customerProduct = SelectExtensionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> return Data(customerProduct!!)

            }
        }
		}

    /**
     * Writes just the one name followed by its nested object, mirroring what fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("customerProduct")
        SelectExtensionAdapter.obj().toJson(writer, customScalarAdapters, value.customerProduct)
    }
}
