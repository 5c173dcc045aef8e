/*
 * Converts SalesPartnersByCityQuery's SalesPartner wrapper between JSON and objects: a __typename
 * and an optional salesPartners value whose nested contents PageConnectionAdapter handles.
 * fromJson reads fields until selectName gives no listed name, and toJson writes both fields back
 * in list order.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByCityQuery.SalesPartner
import app.graphql.SalesPartnersByCityQuery.SalesPartners
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SalesPartnersResultAdapter : Adapter<SalesPartner> {
    private val FIELD_NAMES = listOf("__typename", "salesPartners")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesPartner {
        var typename: String? = null
        var salesPartners: SalesPartners? = null
        // The label lets break leave the while loop directly from inside the when branch.
        loop@while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> salesPartners = PageConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only __typename is required. A response without a salesPartners key produces null for it
        // rather than an empty collection.
        return SalesPartner(
            __typename = typename!!,
            salesPartners = salesPartners
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesPartner) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("salesPartners")
        PageConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.salesPartners)
    }
}
