/*
 * Converts CustomerUsageQuotas to and from Apollo JSON streams. fromJson reads fields by name in
 * any order and hands nested objects to ValidForAdapter and DetailAdapter. toJson writes every
 * field back in one fixed order, nulls included. Neither method opens or closes the enclosing
 * object, so the reader or writer must already be inside it; for nested values the obj() wrapper
 * does that step.
 */
package app.product

import app.graphql.adapter2.IdentifierAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CustomerUsageQuotasAdapter : Adapter<CustomerUsageQuotas> {

    /**
     * Each name's position in this list is the index selectName returns, so the when branches
     * below depend on this order. Adding or moving a name means renumbering them.
     */
    private val RESPONSE_NAMES = listOf("__typename", "name", "validFor", "amountType", "initialAmount", "usedAmount", "billedAmount", "remainingAmount", "transferredAmount", "usageTypes", "details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerUsageQuotas {
        // Every local starts null, so a field missing from the JSON ends up null in the result.
        var __typename: String? = null
        var name: String? = null
        var validFor: CustomerUsageQuotas.ValidFor? = null
        var amountType: app.api.model.AmountType? = null
        var initialAmount: Double? = null
        var usedAmount: Double? = null
        var billedAmount: Double? = null
        var remainingAmount: Double? = null
        var transferredAmount: Double? = null
        var usageTypes: List<String>? = null
        var details: List<CustomerUsageQuotas.Detail>? = null

        // Fields may arrive in any order, and each pass reads one value. For
        // {"__typename":"Quota","usedAmount":3.5} the passes hit 0 and then 5. selectName then
        // returns no listed index, and the loop ends with only those two fields set.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> validFor = ValidForAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // amountType is decoded by IdentifierAdapter; a JSON null gives null.
                3 -> amountType = IdentifierAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> initialAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> usedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                6 -> billedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                7 -> remainingAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                8 -> transferredAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                9 -> usageTypes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // Each array element is an object opened and read by DetailAdapter. A JSON null
                // gives a null list, and an empty array gives an empty list.
                10 -> details = DetailAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is the one required field: if the JSON lacked it, the !! throws
        // NullPointerException here.
        return CustomerUsageQuotas(
            __typename = __typename!!,
            name = name,
            validFor = validFor,
            amountType = amountType,
            initialAmount = initialAmount,
            usedAmount = usedAmount,
            billedAmount = billedAmount,
            remainingAmount = remainingAmount,
            transferredAmount = transferredAmount,
            usageTypes = usageTypes,
            details = details
        )
    }

    /**
     * Writes all eleven names even when their values are null, so the output has the same keys in
     * RESPONSE_NAMES order every time.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerUsageQuotas) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("validFor")
        // A null validFor is written as JSON null; otherwise ValidForAdapter emits it as a nested
        // object.
        ValidForAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.validFor)
        writer.name("amountType")
        IdentifierAdapter.nullable().toJson(writer, customScalarAdapters, value.amountType)
        writer.name("initialAmount")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.initialAmount)
        writer.name("usedAmount")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.usedAmount)
        writer.name("billedAmount")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.billedAmount)
        writer.name("remainingAmount")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.remainingAmount)
        writer.name("transferredAmount")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.transferredAmount)
        writer.name("usageTypes")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.usageTypes)
        writer.name("details")
        // Written as an array of objects through DetailAdapter, or as null.
        DetailAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.details)
    }
}
