package app.graphql.adapter

import app.graphql.SetMnpExportPermissionMutation.CustomerProduct
import app.graphql.SetMnpExportPermissionMutation.Data
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter

object CustomerProductWrapperAdapter2 : ResponseAdapter<Data> {
    private val RESPONSE_NAMES = listOf("customerProduct")

    /**
     * The root Data has no __typename. Its only field, customerProduct, is required.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Data {
        var customerProduct: CustomerProduct? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerProduct = Adapters.Obj(SetMnpExportPermissionAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the customerProduct key is absent, this throws NullPointerException.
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
        Adapters.Obj(SetMnpExportPermissionAdapter).toJson(writer, customScalarAdapters, value.customerProduct)
    }
}
