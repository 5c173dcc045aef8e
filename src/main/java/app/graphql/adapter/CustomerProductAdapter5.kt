/*
 * Converts the response of GetEECCDocumentsQuery to and from its Data holder, whose single
 * required field is customerProduct. Both directions delegate the nested object to
 * ExtensionProductAdapter wrapped with obj(), so this adapter only matches and writes the one
 * top-level name.
 */
package app.graphql.adapter

import app.graphql.GetEECCDocumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerProductAdapter5 : Adapter<GetEECCDocumentsQuery.Data> {
    private val RESPONSE_NAMES = listOf("customerProduct")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetEECCDocumentsQuery.Data {
        var customerProduct: GetEECCDocumentsQuery.CustomerProduct? = null
        // The loop runs until selectName gives no listed index; a repeated "customerProduct" key
        // overwrites the value read earlier.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerProduct = ExtensionProductAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If customerProduct never arrived, the !! throws NullPointerException instead of building
        // a Data with a null product.
        return GetEECCDocumentsQuery.Data(customerProduct!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEECCDocumentsQuery.Data
    ) {
        writeCustomerProduct(writer, customScalarAdapters, value)
    }

    fun writeCustomerProduct(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEECCDocumentsQuery.Data
    ) {
        writer.name("customerProduct")
        ExtensionProductAdapter.obj()
            .toJson(writer, customScalarAdapters, value.customerProduct)
    }
}
