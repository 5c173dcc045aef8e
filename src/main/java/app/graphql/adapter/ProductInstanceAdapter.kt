package app.graphql.adapter

import app.api.model.CustomerProductState
import app.graphql.CustomerQuery
import app.graphql.adapter2.CustomerProductStateAdapter
import h1.Adapter
import h1.Adapters
import h1.CustomScalarAdapters
import l1.JsonReader
import l1.JsonWriter

/**
 * Maps one CustomerProduct object to and from JSON. On read it matches fields by their position in
 * RESPONSE_NAMES, and on write it emits the same fields in that same order.
 */
object ProductInstanceAdapter : Adapter<CustomerQuery.CustomerProduct> {
    /**
     * The index of each name here is the branch number in fromJson's when. Inserting, removing or
     * reordering an entry shifts every later branch onto the wrong field.
     */
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "id",
            "referenceLabel",
            "name",
            "status",
            "successor",
            "predecessor",
            "validFor",
            "characteristics",
            "productOffering",
            "availableOptionGroups",
            "runtimeTerms",
            "providerOptionsBookingUrls",
            "costUsageBalance",
            "extensionInfo",
            "billingAccount"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.CustomerProduct) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Fields may arrive in any order. A field that never arrives keeps its null. The non-null
     * asserts at the end throw if __typename, id, name or status is missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.CustomerProduct {
        var typename: String? = null
        var id: String? = null
        var referenceLabel: String? = null
        var name: String? = null
        var status: CustomerProductState? = null
        var successor: CustomerQuery.Successor? = null
        var predecessor: CustomerQuery.Predecessor? = null
        var validFor: CustomerQuery.ValidFor? = null
        var characteristics: List<CustomerQuery.Characteristic?>? = null
        var productOffering: CustomerQuery.ProductOffering? = null
        var availableOptionGroups: CustomerQuery.AvailableOptionGroups? = null
        var runtimeTerms: CustomerQuery.RuntimeTerms? = null
        var providerOptionsBookingUrls: List<CustomerQuery.ProviderOptionsBookingUrls?>? = null
        var costUsageBalance: CustomerQuery.CostUsageBalance? = null
        var extensionInfo: CustomerQuery.ExtensionInfo? = null
        var billingAccount: CustomerQuery.BillingAccount? = null

        loop@ while (true) {
            // O0 returns the position of the next known name in RESPONSE_NAMES. Any other result
            // ends the loop, and the object is then built from whatever was collected.
            when (reader.O0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
                // referenceLabel uses Adapters.i rather than Adapters.a, matching the nullable
                // field it fills.
                2 -> referenceLabel = Adapters.i.fromJson(reader, customScalarAdapters)
                3 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
                4 -> status = CustomerProductStateAdapter.fromJson(reader, customScalarAdapters)
                // Each nested object is wrapped in Adapters.d and then Adapters.b, and the
                // resulting value is allowed to stay null.
                5 -> successor = Adapters.b(Adapters.d(TypedIdAdapter)).fromJson(reader, customScalarAdapters)
                6 -> predecessor = Adapters.b(Adapters.d(IdentifiedObjectAdapter)).fromJson(reader, customScalarAdapters)
                7 -> validFor = Adapters.b(Adapters.d(DateRangeAdapter7)).fromJson(reader, customScalarAdapters)
                // characteristics is a list wrapped by Adapters.a, whose elements are themselves
                // nullable objects, so both the list and its items may be null.
                8 -> characteristics = Adapters.b(Adapters.a(Adapters.d(NameValueAdapter2))).fromJson(reader, customScalarAdapters)
                9 -> productOffering = Adapters.b(Adapters.d(AttachmentsAdapter)).fromJson(reader, customScalarAdapters)
                10 -> availableOptionGroups = Adapters.b(Adapters.d(OptionGroupsAdapter)).fromJson(reader, customScalarAdapters)
                11 -> runtimeTerms = Adapters.b(Adapters.d(ContractRuntimeInfoAdapter)).fromJson(reader, customScalarAdapters)
                12 -> providerOptionsBookingUrls = Adapters.b(Adapters.a(Adapters.d(LinkAdapter2))).fromJson(reader, customScalarAdapters)
                13 -> costUsageBalance = Adapters.b(Adapters.d(BillingSummaryAdapter)).fromJson(reader, customScalarAdapters)
                14 -> extensionInfo = Adapters.b(Adapters.d(ExtensionStatusAdapter)).fromJson(reader, customScalarAdapters)
                15 -> billingAccount = Adapters.b(Adapters.d(NodeIdAdapter)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The !! on typename, id, name and status throws NullPointerException if the response
        // omitted them. Every other field passes through as possibly null.
        return CustomerQuery.CustomerProduct(
                typename = typename!!,
                id = id!!,
                referenceLabel = referenceLabel,
                name = name!!,
                status = status!!,
                successor = successor,
                predecessor = predecessor,
                validFor = validFor,
                characteristics = characteristics,
                productOffering = productOffering,
                availableOptionGroups = availableOptionGroups,
                runtimeTerms = runtimeTerms,
                providerOptionsBookingUrls = providerOptionsBookingUrls,
                costUsageBalance = costUsageBalance,
                extensionInfo = extensionInfo,
                billingAccount = billingAccount
        )
    }

    /**
     * Writes each field name followed by its value, in RESPONSE_NAMES order. It uses the same
     * adapter chain as fromJson, so the output reads back through this adapter.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.CustomerProduct) {
        writer.d1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        writer.d1("id")
        Adapters.a.toJson(writer, customScalarAdapters, value.id)
        writer.d1("referenceLabel")
        Adapters.i.toJson(writer, customScalarAdapters, value.referenceLabel)
        writer.d1("name")
        Adapters.a.toJson(writer, customScalarAdapters, value.name)
        writer.d1("status")
        // status goes through writeValue instead of toJson, unlike every other field here.
        CustomerProductStateAdapter.writeValue(writer, customScalarAdapters, value.status)
        writer.d1("successor")
        Adapters.b(Adapters.d(TypedIdAdapter)).toJson(writer, customScalarAdapters, value.successor)
        writer.d1("predecessor")
        Adapters.b(Adapters.d(IdentifiedObjectAdapter)).toJson(writer, customScalarAdapters, value.predecessor)
        writer.d1("validFor")
        Adapters.b(Adapters.d(DateRangeAdapter7)).toJson(writer, customScalarAdapters, value.validFor)
        writer.d1("characteristics")
        Adapters.b(Adapters.a(Adapters.d(NameValueAdapter2))).toJson(writer, customScalarAdapters, value.characteristics)
        writer.d1("productOffering")
        Adapters.b(Adapters.d(AttachmentsAdapter)).toJson(writer, customScalarAdapters, value.productOffering)
        writer.d1("availableOptionGroups")
        Adapters.b(Adapters.d(OptionGroupsAdapter)).toJson(writer, customScalarAdapters, value.availableOptionGroups)
        writer.d1("runtimeTerms")
        Adapters.b(Adapters.d(ContractRuntimeInfoAdapter)).toJson(writer, customScalarAdapters, value.runtimeTerms)
        writer.d1("providerOptionsBookingUrls")
        Adapters.b(Adapters.a(Adapters.d(LinkAdapter2))).toJson(writer, customScalarAdapters, value.providerOptionsBookingUrls)
        writer.d1("costUsageBalance")
        Adapters.b(Adapters.d(BillingSummaryAdapter)).toJson(writer, customScalarAdapters, value.costUsageBalance)
        writer.d1("extensionInfo")
        Adapters.b(Adapters.d(ExtensionStatusAdapter)).toJson(writer, customScalarAdapters, value.extensionInfo)
        writer.d1("billingAccount")
        Adapters.b(Adapters.d(NodeIdAdapter)).toJson(writer, customScalarAdapters, value.billingAccount)
    }
}
