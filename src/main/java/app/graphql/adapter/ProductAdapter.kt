/*
 * Maps a customer product of the cashback query, with its id, name, state and related products,
 * between JSON and its model. Each key is read into a local named for the model field, for example
 * the JSON "id" into productId. The model is built only after the object ends, and all five fields
 * must be present. The state goes through CustomerProductStateAdapter into a CustomerProductState,
 * and each related product goes through CustomerProductInfoAdapter. toJson writes the five keys
 * back in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.CustomerProductCashbackQuery
import app.graphql.adapter2.CustomerProductStateAdapter

import app.api.model.CustomerProductState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list

object ProductAdapter : Adapter<CustomerProductCashbackQuery.CustomerProduct> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "name",
        "status",
        "relatedProducts",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProductCashbackQuery.CustomerProduct {
        var typename: String? = null
        var productId: String? = null
        var productName: String? = null
        var productStatus: CustomerProductState? = null
        var relatedProducts: List<CustomerProductCashbackQuery.RelatedProduct>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> productName = StringAdapter.fromJson(reader, customScalarAdapters)
                // status is decoded by CustomerProductStateAdapter into the CustomerProductState
                // type from the api model package.
                3 -> productStatus = CustomerProductStateAdapter.fromJson(reader, customScalarAdapters)
                // Each list element is read as an object through CustomerProductInfoAdapter; an
                // empty JSON array yields an empty list, not null.
                4 -> relatedProducts = CustomerProductInfoAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is asserted non-null. A product whose relatedProducts key is absent throws
        // here, while one with an empty array builds normally.
        return CustomerProductCashbackQuery.CustomerProduct(
            __typename = typename!!,
            id = productId!!,
            name = productName!!,
            status = productStatus!!,
            relatedProducts = relatedProducts!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProductCashbackQuery.CustomerProduct) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("status")
        CustomerProductStateAdapter.toJson(writer, customScalarAdapters, value.status)

        writer.name("relatedProducts")
        // The list adapter writes a JSON array, and obj() wraps each element in its own object.
        CustomerProductInfoAdapter.obj().list().toJson(writer, customScalarAdapters, value.relatedProducts)
    }
}
