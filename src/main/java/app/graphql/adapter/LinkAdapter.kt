/*
 * Converts the selfcare portal landing page object of the contract extension URL query to and from
 * JSON. The object has a required __typename and an optional url.
 */
package app.graphql.adapter

import app.graphql.ContractExtensionUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter : Adapter<ContractExtensionUrlQuery.SelfcarePortalLandingPage> {

    private val RESPONSE_NAMES = listOf("__typename", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractExtensionUrlQuery.SelfcarePortalLandingPage {
        var typename: String? = null
        var url: String? = null
        while (true) {
            // Each match stores its value in the matching local, and a repeated name replaces the
            // previous value. Any index other than 0 or 1 stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only typename is forced with !!. A url that is absent or JSON null ends up as null in
        // the model.
        return ContractExtensionUrlQuery.SelfcarePortalLandingPage(
            __typename = typename!!,
            url = url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContractExtensionUrlQuery.SelfcarePortalLandingPage
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null url is written out as an explicit JSON null rather than being skipped.
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
