/*
 * Converts the customer product of the contract-extension-URL query: a typename, an id and an
 * optional extensionInfo object read by LandingPageResponseAdapter. fromJson fills locals as keys
 * arrive, so their order in the response does not matter, and builds the result once selectName
 * stops matching. toJson writes the three names in list order.
 */
package app.graphql.adapter

import app.graphql.ContractExtensionUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ObjectWithIdAdapter : Adapter<ContractExtensionUrlQuery.CustomerProduct> {

    /**
     * The branch numbers 0, 1 and 2 in fromJson are positions in this list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "extensionInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractExtensionUrlQuery.CustomerProduct {
        var _typename: String? = null
        var id: String? = null
        var extensionInfo: ContractExtensionUrlQuery.ExtensionInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable() layer returns null for a JSON null without calling
                // LandingPageResponseAdapter; otherwise obj() opens and closes the nested object.
                2 -> extensionInfo = LandingPageResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and __typename are required and throw from the !! if absent, while extensionInfo may
        // stay null.
        return ContractExtensionUrlQuery.CustomerProduct(
                __typename = _typename!!,
                id = id!!,
                extensionInfo = extensionInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractExtensionUrlQuery.CustomerProduct) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("extensionInfo")
        LandingPageResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extensionInfo)
    }
}
