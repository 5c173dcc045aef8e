/*
 * Maps the extension info object of ContractExtensionUrlQuery: a required __typename plus an
 * optional nested landing-page object whose fields LinkAdapter handles. fromJson and write both
 * route the nested value through LinkAdapter.obj().nullable(), so reading and writing agree on its
 * shape.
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

internal object LandingPageResponseAdapter : Adapter<ContractExtensionUrlQuery.ExtensionInfo> {
  private val RESPONSE_NAMES = listOf(
          "__typename",
          "selfcarePortalLandingPage"
  )

  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractExtensionUrlQuery.ExtensionInfo) {
    write(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractExtensionUrlQuery.ExtensionInfo {
    var typename: String? = null
    // Stays null both when the field is absent and when the response holds JSON null.
    var selfcarePortalLandingPage: ContractExtensionUrlQuery.SelfcarePortalLandingPage? = null
  loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around LinkAdapter, and nullable() turns
          // a JSON null into Kotlin null.
          1 -> selfcarePortalLandingPage = LinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Only __typename is required here; if it is absent, the !! throws NullPointerException.
    return ContractExtensionUrlQuery.ExtensionInfo(
      __typename=typename!!,
      selfcarePortalLandingPage=selfcarePortalLandingPage
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractExtensionUrlQuery.ExtensionInfo) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("selfcarePortalLandingPage")
    // A null landing page is written as JSON null rather than omitted.
    LinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.selfcarePortalLandingPage)
  }
}
