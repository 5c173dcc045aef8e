package app.graphql.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.ResponseAdapter
import app.graphql.SubmitProductOptionsChangeMutation
import app.json.JsonReader
import app.json.JsonWriter

object CustomerProductAdapter6 : ResponseAdapter<SubmitProductOptionsChangeMutation.Data> {
    /**
     * A single field, so index 0 is the only handled branch.
     */
    private val FIELD_NAMES = listOf("customerProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitProductOptionsChangeMutation.Data {
        var customerProduct: SubmitProductOptionsChangeMutation.CustomerProduct? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // customerProduct is not wrapped in nullable, so a JSON null here is handed
                // straight to SubmitOptionChangeDataAdapter.
                0 -> customerProduct = Adapters.obj(SubmitOptionChangeDataAdapter).fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        // A missing customerProduct fails here with a NullPointerException.
        return SubmitProductOptionsChangeMutation.Data(
                    customerProduct = customerProduct!!
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitProductOptionsChangeMutation.Data) {
        writer.name("customerProduct")
        Adapters.obj(SubmitOptionChangeDataAdapter).toJson(writer, customScalarAdapters, value.customerProduct)

    }
}
