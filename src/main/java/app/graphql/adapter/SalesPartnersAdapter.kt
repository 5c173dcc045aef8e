/*
 * Maps one SalesPartner entry of SalesPartnersByGeolocationQuery: a required type name and an
 * optional salesPartners object, whose contents PagedNodesAdapter2 reads and writes inside obj().
 * fromJson scans the keys of the current object against FIELD_NAMES and then constructs the
 * result. toJson writes the two keys back in list order.
 */
package app.graphql.adapter

import app.graphql.SalesPartnersByGeolocationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SalesPartnersAdapter :
    Adapter<SalesPartnersByGeolocationQuery.SalesPartner> {
    /**
     * Index 0 is __typename and index 1 is salesPartners in the when below.
     */
    private val FIELD_NAMES = listOf(
        "__typename",
        "salesPartners"
    )
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SalesPartnersByGeolocationQuery.SalesPartner {
        var typename: String? = null
        var salesPartners: SalesPartnersByGeolocationQuery.SalesPartners? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() handles the nested object's braces, and nullable() lets a JSON null leave
                // salesPartners as null.
                1 -> salesPartners = PagedNodesAdapter2.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // A missing __typename throws NullPointerException at !!, while salesPartners may stay
        // null.
        return SalesPartnersByGeolocationQuery.SalesPartner(
            __typename = typename!!,
            salesPartners = salesPartners
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SalesPartnersByGeolocationQuery.SalesPartner
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("salesPartners")
        // A null value is written as JSON null under the salesPartners key.
        PagedNodesAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.salesPartners)
    }
}
