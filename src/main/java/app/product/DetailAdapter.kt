/*
 * Converts one CustomerUsageQuotas.Detail entry to and from JSON, and CustomerUsageQuotasAdapter
 * calls it for each element of the details array. It mirrors that adapter field for field, with
 * two differences: there is no nested details list, and validity dates go through
 * ValidForDetailAdapter into ValidFor1. fromJson reads named fields in any order inside an object
 * the caller has already opened. toJson writes all ten fields in a fixed order.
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

object DetailAdapter : Adapter<CustomerUsageQuotas.Detail> {

    /**
     * The index in this list is what selectName returns and what the when branches below match, so
     * the two must stay in step.
     */
    private val RESPONSE_NAMES = listOf("__typename", "name", "validFor", "amountType", "initialAmount", "usedAmount", "billedAmount", "remainingAmount", "transferredAmount", "usageTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerUsageQuotas.Detail {
        // Locals start null, so any name absent from the entry leaves that field null.
        var __typename: String? = null
        var name: String? = null
        var validFor: CustomerUsageQuotas.ValidFor1? = null
        var amountType: app.api.model.AmountType? = null
        var initialAmount: Double? = null
        var usedAmount: Double? = null
        var billedAmount: Double? = null
        var remainingAmount: Double? = null
        var transferredAmount: Double? = null
        var usageTypes: List<String>? = null

        // Reads one value per pass until selectName returns an index outside 0 to 9. For the entry
        // {"__typename":"Detail","remainingAmount":0.0} only __typename and remainingAmount (0.0)
        // are set.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Uses ValidForDetailAdapter rather than ValidForAdapter because this field's type
                // is ValidFor1.
                2 -> validFor = ValidForDetailAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> amountType = IdentifierAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> initialAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> usedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                6 -> billedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                7 -> remainingAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                8 -> transferredAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // Elements are read with the non-null StringAdapter, so the list itself may be
                // null but its entries may not.
                9 -> usageTypes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException if the entry had no __typename; every other field may be
        // null.
        return CustomerUsageQuotas.Detail(
            __typename = __typename!!,
            name = name,
            validFor = validFor,
            amountType = amountType,
            initialAmount = initialAmount,
            usedAmount = usedAmount,
            billedAmount = billedAmount,
            remainingAmount = remainingAmount,
            transferredAmount = transferredAmount,
            usageTypes = usageTypes
        )
    }

    /**
     * Writes all ten names, in RESPONSE_NAMES order, with null values as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerUsageQuotas.Detail) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("validFor")
        ValidForDetailAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.validFor)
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
    }
}
