/*
 * Reads and writes the top-level data of SubmitProductOptionsChangeMutation. That data holds a
 * single customerProduct object, which SubmitOptionChangeDataAdapter decodes and encodes through
 * an obj() wrapper that opens and closes the nested JSON object.
 */
package app.graphql.adapter

import app.graphql.SubmitProductOptionsChangeMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CustomerProductAdapter6 : Adapter<SubmitProductOptionsChangeMutation.Data> {
    private val FIELD_NAMES = listOf("customerProduct")

    /**
     * customerProduct is required. If the loop ends without seeing it, the !! below throws
     * NullPointerException, and since there is no nullable() wrapper, the field is expected to
     * hold an object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitProductOptionsChangeMutation.Data {
        var customerProduct: SubmitProductOptionsChangeMutation.CustomerProduct? = null
        // The loop exits on the first selectName result other than 0.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> customerProduct = SubmitOptionChangeDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        return SubmitProductOptionsChangeMutation.Data(
                    customerProduct = customerProduct!!
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitProductOptionsChangeMutation.Data) {
        writer.name("customerProduct")
        SubmitOptionChangeDataAdapter.obj().toJson(writer, customScalarAdapters, value.customerProduct)

    }
}
