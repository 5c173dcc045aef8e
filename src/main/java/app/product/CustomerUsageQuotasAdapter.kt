package app.product

import app.graphql.adapter2.IdentifierAdapter
import h1.w_2

object CustomerUsageQuotasAdapter : h1.b_2<CustomerUsageQuotas> {

    /**
     * The reader returns an index into this list, so its order must match the when branches in b;
     * inserting a name shifts every later index.
     */
    private val RESPONSE_NAMES = listOf("__typename", "name", "validFor", "amountType", "initialAmount", "usedAmount", "billedAmount", "remainingAmount", "transferredAmount", "usageTypes", "details")

    /**
     * Reads fields in whatever order they arrive and stops at the first index not handled below. A
     * field that never appears stays null.
     */
    override fun b(reader: l1.f_2, customScalarAdapters: w_2): CustomerUsageQuotas {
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

        // Loops until the reader yields an index outside 0..10, which breaks out.
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = h1.d_2.a.b(reader, customScalarAdapters)
                1 -> name = h1.d_2.i.b(reader, customScalarAdapters)
                // The inner adapter is wrapped by d and then made nullable by b, so a JSON null
                // yields a null ValidFor.
                2 -> validFor = h1.d_2.b(h1.d_2.d(ValidForAdapter, false, 1, null)).b(reader, customScalarAdapters)
                3 -> amountType = h1.d_2.b(IdentifierAdapter).b(reader, customScalarAdapters)
                4 -> initialAmount = h1.d_2.j.b(reader, customScalarAdapters)
                5 -> usedAmount = h1.d_2.j.b(reader, customScalarAdapters)
                6 -> billedAmount = h1.d_2.j.b(reader, customScalarAdapters)
                7 -> remainingAmount = h1.d_2.j.b(reader, customScalarAdapters)
                8 -> transferredAmount = h1.d_2.j.b(reader, customScalarAdapters)
                9 -> usageTypes = h1.d_2.b(h1.d_2.a(h1.d_2.a)).b(reader, customScalarAdapters)
                // The list itself may be null, but each element goes through DetailAdapter without
                // a nullable wrapper.
                10 -> details = h1.d_2.b(h1.d_2.a(h1.d_2.d(DetailAdapter, false, 1, null))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is the only required field; a response without it throws a
        // NullPointerException at the !! assertion.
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
     * Writes every field by name, including nulls, in the same order as RESPONSE_NAMES.
     */
    override fun a(writer: l1.g_2, customScalarAdapters: w_2, value: CustomerUsageQuotas) {
        writer.d1("__typename")
        h1.d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("name")
        h1.d_2.i.a(writer, customScalarAdapters, value.name)
        writer.d1("validFor")
        h1.d_2.b(h1.d_2.d(ValidForAdapter, false, 1, null)).a(writer, customScalarAdapters, value.validFor)
        writer.d1("amountType")
        h1.d_2.b(IdentifierAdapter).a(writer, customScalarAdapters, value.amountType)
        writer.d1("initialAmount")
        h1.d_2.j.a(writer, customScalarAdapters, value.initialAmount)
        writer.d1("usedAmount")
        h1.d_2.j.a(writer, customScalarAdapters, value.usedAmount)
        writer.d1("billedAmount")
        h1.d_2.j.a(writer, customScalarAdapters, value.billedAmount)
        writer.d1("remainingAmount")
        h1.d_2.j.a(writer, customScalarAdapters, value.remainingAmount)
        writer.d1("transferredAmount")
        h1.d_2.j.a(writer, customScalarAdapters, value.transferredAmount)
        writer.d1("usageTypes")
        h1.d_2.b(h1.d_2.a(h1.d_2.a)).a(writer, customScalarAdapters, value.usageTypes)
        writer.d1("details")
        // Uses the same adapter chain as reading, so a written value reads back into an equal
        // object.
        h1.d_2.b(h1.d_2.a(h1.d_2.d(DetailAdapter, false, 1, null))).a(writer, customScalarAdapters, value.details)
    }
}
