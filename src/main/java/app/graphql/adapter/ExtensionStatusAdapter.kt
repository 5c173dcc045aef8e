/*
 * Converts the extension info object of the customer query: a typename, two optional flags and an
 * optional nested validFor object handled by StartDateAdapter. fromJson gathers keys in any order
 * into locals and builds the result once selectName stops matching. toJson emits the four names in
 * list order. Only __typename is required.
 */
package app.graphql.adapter

import app.graphql.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ExtensionStatusAdapter : Adapter<CustomerQuery.ExtensionInfo> {

    /**
     * The branch numbers 0 to 3 in fromJson are positions in this list and must follow its order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "extensionAllowed", "extensionDateReached", "validFor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.ExtensionInfo {
        var _typename: String? = null
        var extensionAllowed: Boolean? = null
        var extensionDateReached: Boolean? = null
        var validFor: CustomerQuery.ValidFor3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter accepts JSON null, so a null flag and a missing flag both
                // end up as null.
                1 -> extensionAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> extensionDateReached = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // validFor is optional; the outer wrapper lets a null value pass without invoking
                // StartDateAdapter.
                3 -> validFor = StartDateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"__typename":"T","extensionAllowed":true} yields extensionAllowed true,
        // with extensionDateReached and validFor null. Dropping __typename instead makes the !!
        // throw.
        return CustomerQuery.ExtensionInfo(
                __typename = _typename!!,
                extensionAllowed = extensionAllowed,
                extensionDateReached = extensionDateReached,
                validFor = validFor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.ExtensionInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("extensionAllowed")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.extensionAllowed)
        writer.name("extensionDateReached")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.extensionDateReached)
        writer.name("validFor")
        // A null validFor is written as an explicit JSON null under its name rather than being
        // left out.
        StartDateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.validFor)
    }
}
