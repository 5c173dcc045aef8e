package app.product

import app.graphql.adapter2.IdentifierAdapter
import h1.w_2

object DetailAdapter : h1.b_2<CustomerUsageQuotas.Detail> {

    /**
     * Index positions drive the when branches in b, so this order and those branches must change
     * together.
     */
    private val RESPONSE_NAMES = listOf("__typename", "name", "validFor", "amountType", "initialAmount", "usedAmount", "billedAmount", "remainingAmount", "transferredAmount", "usageTypes")

    /**
     * Same read loop as the top-level adapter, except there is no details field, so nesting stops
     * here.
     */
    override fun b(reader: l1.f_2, customScalarAdapters: w_2): CustomerUsageQuotas.Detail {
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

        // Any index past 9 ends the loop, including the end of the object.
        while (true) {
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> __typename = h1.d_2.a.b(reader, customScalarAdapters)
                1 -> name = h1.d_2.i.b(reader, customScalarAdapters)
                // Uses ValidForDetailAdapter so the result is a ValidFor1 rather than a ValidFor.
                2 -> validFor = h1.d_2.b(h1.d_2.d(ValidForDetailAdapter, false, 1, null)).b(reader, customScalarAdapters)
                3 -> amountType = h1.d_2.b(IdentifierAdapter).b(reader, customScalarAdapters)
                4 -> initialAmount = h1.d_2.j.b(reader, customScalarAdapters)
                5 -> usedAmount = h1.d_2.j.b(reader, customScalarAdapters)
                6 -> billedAmount = h1.d_2.j.b(reader, customScalarAdapters)
                7 -> remainingAmount = h1.d_2.j.b(reader, customScalarAdapters)
                8 -> transferredAmount = h1.d_2.j.b(reader, customScalarAdapters)
                // A null list stays null, while each string in the list is read as non-null.
                9 -> usageTypes = h1.d_2.b(h1.d_2.a(h1.d_2.a)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws if __typename never arrived; every other field may be null.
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
     * Emits all ten keys, with nulls written explicitly, mirroring the order read in b.
     */
    override fun a(writer: l1.g_2, customScalarAdapters: w_2, value: CustomerUsageQuotas.Detail) {
        writer.d1("__typename")
        h1.d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.d1("name")
        h1.d_2.i.a(writer, customScalarAdapters, value.name)
        writer.d1("validFor")
        h1.d_2.b(h1.d_2.d(ValidForDetailAdapter, false, 1, null)).a(writer, customScalarAdapters, value.validFor)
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
    }
}
