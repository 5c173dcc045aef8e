/*
 * Reads and writes a node returned by the extension init mutation: its __typename, its id, a
 * nested offering and an optional list of pricing details. Nested values are delegated. offering
 * goes to ProductOfferingAdapter through obj(), and each pricing entry goes to TaxAmountAdapter
 * through obj().list().nullable(). The same chains are used on both the read and the write path.
 */
package app.graphql.adapter

import app.graphql.InitExtensionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ProductDetailsAdapter : Adapter<InitExtensionMutation.Node> {
    private val RESPONSE_NAMES = listOf("__typename", "id", "offering", "pricingDetails")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitExtensionMutation.Node {
        var __typename: String? = null
        var id: String? = null
        var offering: InitExtensionMutation.Offering? = null
        var pricingDetails: List<InitExtensionMutation.PricingDetail1>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // offering is a required nested object; obj() opens and closes it around
                // ProductOfferingAdapter's fields.
                2 -> offering = ProductOfferingAdapter.obj().fromJson(reader, customScalarAdapters) as InitExtensionMutation.Offering
                // pricingDetails is read as a nullable list of nested objects.
                3 -> pricingDetails = TaxAmountAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename, id and offering must be present, or !! throws NullPointerException.
        // pricingDetails stays null when its key is absent or null, and an empty JSON array gives
        // an empty list.
        return InitExtensionMutation.Node(__typename = __typename!!, id = id!!, offering = offering!!, pricingDetails = pricingDetails)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.Node) {
        ProductDetailsAdapter.writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitExtensionMutation.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("offering")
        ProductOfferingAdapter.obj().toJson(writer, customScalarAdapters, value.offering)
        writer.name("pricingDetails")
        // A null list is written as a JSON null; any other list is written as an array with one
        // object per entry, in list order.
        TaxAmountAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.pricingDetails)
    }
}
