/*
 * Converts one usage entry of the itemized-invoice query between JSON and UsageList. Five string
 * fields are required and forced with !! when the object ends, two strings may be null, and
 * startOfUsage is a Date decoded by the adapter the caller registered for CustomType.type. That
 * adapter is looked up in customScalarAdapters on every call, so the registry passed in must
 * contain it for both reading and writing.
 */
package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.ItemizedInvoiceQuery.UsageList

import java.util.Date
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object UsageAdapter: Adapter<UsageList> {
    /**
     * There are eight names here, and indexes 0 to 7 in this list are the branches of fromJson's
     * when.
     */
    private val RESPONSE_NAMES = listOf("__typename", "type", "target", "targetNetwork", "startOfUsage", "amountType", "billedAmount", "taxIncludedPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsageList {
        var __typename: String? = null
        var type: String? = null
        var target: String? = null
        var targetNetwork: String? = null
        // The java.util.Date comes from the registered custom scalar adapter and is not parsed in
        // this class.
        var startOfUsage: Date? = null
        var amountType: String? = null
        var billedAmount: String? = null
        var taxIncludedPrice: String? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // The NullableStringAdapter adapter is used here and for targetNetwork, and these two are passed
                // to the constructor without !!, so they may stay null.
                2 -> target = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> targetNetwork = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // startOfUsage goes through the Date adapter registered under CustomType.type in
                // customScalarAdapters, wrapped by IntAdapter; it is not forced non-null on return.
                4 -> startOfUsage = (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().fromJson(reader, customScalarAdapters)
                // amountType, billedAmount and taxIncludedPrice use the non-null StringAdapter and
                // are forced with !! at the end, so any of them missing throws
                // NullPointerException.
                5 -> amountType = StringAdapter.fromJson(reader, customScalarAdapters)
                // Amounts arrive and stay as strings: "4.99" remains text and is not converted to
                // a number here.
                6 -> billedAmount = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> taxIncludedPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return UsageList(__typename!!, type!!, target, targetNetwork, startOfUsage, amountType!!, billedAmount!!, taxIncludedPrice!!)
            }
        }
    }

    /**
     * Output order follows RESPONSE_NAMES, and each field uses the same adapter as on reading, so
     * a value written here can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UsageList) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("target")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.target)
        writer.name("targetNetwork")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetNetwork)
        // nullable() writes JSON null for a missing start date instead of passing null to the
        // registered Date adapter.
        writer.name("startOfUsage")
        (customScalarAdapters.responseAdapterFor<Date>(CustomType.type)).nullable().toJson(writer, customScalarAdapters, value.startOfUsage)
        writer.name("amountType")
        StringAdapter.toJson(writer, customScalarAdapters, value.amountType)
        writer.name("billedAmount")
        StringAdapter.toJson(writer, customScalarAdapters, value.billedAmount)
        writer.name("taxIncludedPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.taxIncludedPrice)
    }
}
