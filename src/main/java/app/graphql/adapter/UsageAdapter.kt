package app.graphql.adapter

import app.api.model.CustomType
import app.graphql.ItemizedInvoiceQuery.UsageList
import h1.b_2
import h1.d_2
import h1.w_2
import java.util.Date
import l1.f_2
import l1.g_2

/**
 * Reads and writes one usage line of the itemized invoice; b parses a response object and a
 * serializes it back under the same field names.
 */
object UsageAdapter: b_2<UsageList> {
    /**
     * Order matters: the reader returns a field's position in this list, and the when branches
     * below are keyed on those indices.
     */
    private val RESPONSE_NAMES = listOf("__typename", "type", "target", "targetNetwork", "startOfUsage", "amountType", "billedAmount", "taxIncludedPrice")

    override fun b(reader: f_2, customScalarAdapters: w_2): UsageList {
        var __typename: String? = null
        var type: String? = null
        var target: String? = null
        var targetNetwork: String? = null
        var startOfUsage: Date? = null
        var amountType: String? = null
        var billedAmount: String? = null
        var taxIncludedPrice: String? = null
        // Fields may arrive in any order; the loop exits only when the reader returns an index
        // outside this list, meaning the object has no more known fields.
        while(true) {
            when(reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                1 -> type = d_2.a.b(reader, customScalarAdapters)
                // The d_2.i adapter is used here and for targetNetwork, and these two are passed
                // to the constructor without !!, so they may stay null.
                2 -> target = d_2.i.b(reader, customScalarAdapters)
                3 -> targetNetwork = d_2.i.b(reader, customScalarAdapters)
                // startOfUsage goes through the Date adapter registered under CustomType.type in
                // customScalarAdapters, wrapped by d_2.b; it is not forced non-null on return.
                4 -> startOfUsage = d_2.b(customScalarAdapters.g<Date>(CustomType.type)).b(reader, customScalarAdapters)
                5 -> amountType = d_2.a.b(reader, customScalarAdapters)
                6 -> billedAmount = d_2.a.b(reader, customScalarAdapters)
                7 -> taxIncludedPrice = d_2.a.b(reader, customScalarAdapters)
                else -> return UsageList(__typename!!, type!!, target, targetNetwork, startOfUsage, amountType!!, billedAmount!!, taxIncludedPrice!!)
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: UsageList) {
        writer.d1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("type")
        d_2.a.a(writer, customScalarAdapters, value.type)
        writer.d1("target")
        d_2.i.a(writer, customScalarAdapters, value.target)
        writer.d1("targetNetwork")
        d_2.i.a(writer, customScalarAdapters, value.targetNetwork)
        writer.d1("startOfUsage")
        d_2.b(customScalarAdapters.g<Date>(CustomType.type)).a(writer, customScalarAdapters, value.startOfUsage)
        writer.d1("amountType")
        d_2.a.a(writer, customScalarAdapters, value.amountType)
        writer.d1("billedAmount")
        d_2.a.a(writer, customScalarAdapters, value.billedAmount)
        writer.d1("taxIncludedPrice")
        d_2.a.a(writer, customScalarAdapters, value.taxIncludedPrice)
    }
}
