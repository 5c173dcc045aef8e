package app.graphql.adapter

import app.graphql.CheckMnpExportOptInQuery
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter

/**
 * This is the top-level data of CheckMnpExportOptInQuery.
 */
object CustomerProductAdapter9 : Adapter<CheckMnpExportOptInQuery.Data> {
    private val FIELD_NAMES = listOf("customerProduct")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckMnpExportOptInQuery.Data {
        var customerProduct: CheckMnpExportOptInQuery.CustomerProduct? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // ProductMnpStatusAdapter parses the nested customer product, and the product is
                // non-nullable.
                0 -> customerProduct = Adapters.obj(ProductMnpStatusAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "customerProduct" is missing from the response, the `!!` throws instead of returning
        // empty data.
        return CheckMnpExportOptInQuery.Data(
            customerProduct = customerProduct!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckMnpExportOptInQuery.Data) {
        writer.name("customerProduct")
        Adapters.obj(ProductMnpStatusAdapter).toJson(writer, customScalarAdapters, value.customerProduct)
    }
}
