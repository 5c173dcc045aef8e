/*
 * Converts the top-level Data of SetMnpExportPermissionMutation between JSON and Kotlin; it holds
 * the single customerProduct result. SetMnpExportPermissionAdapter handles the nested object
 * through obj().
 */
package app.graphql.adapter

import app.graphql.SetMnpExportPermissionMutation.CustomerProduct
import app.graphql.SetMnpExportPermissionMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerProductWrapperAdapter2 : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("customerProduct")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Data {
        var customerProduct: CustomerProduct? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0 exists, so any other result from selectName ends the loop.
                0 -> customerProduct = SetMnpExportPermissionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Data is built positionally from its one field. A response without customerProduct throws
        // NullPointerException from !!.
        return Data(
            customerProduct!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writer.name("customerProduct")
        SetMnpExportPermissionAdapter.obj().toJson(writer, customScalarAdapters, value.customerProduct)
    }
}
