/*
 * Converts a customer product from a CustomerQuery response between JSON and
 * CustomerQuery.CustomerProduct. fromJson walks the object once, matching each field name to its
 * index in RESPONSE_NAMES. It hands each value either to a scalar adapter or to a nested object
 * adapter wrapped with obj(), list() and nullable(). After the loop, __typename, id, name and
 * status must be present, and the other twelve fields stay null if absent. write emits all sixteen
 * fields in RESPONSE_NAMES order, using for each field the same adapter chain as fromJson.
 */
package app.graphql.adapter

import app.api.model.CustomerProductState
import app.graphql.CustomerQuery
import app.graphql.adapter2.CustomerProductStateAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ProductInstanceAdapter : Adapter<CustomerQuery.CustomerProduct> {
    /**
     * Adding a field means appending its name here, then adding a when branch with the matching
     * index, a local variable, a constructor argument and a write step; removing a name from the
     * middle shifts every later index.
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
     * Values wait in local variables until the object ends, because fields may arrive in any order
     * and the constructor needs all of them at once.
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
        var characteristics: List<CustomerQuery.Characteristic>? = null
        var productOffering: CustomerQuery.ProductOffering? = null
        var availableOptionGroups: CustomerQuery.AvailableOptionGroups? = null
        var runtimeTerms: CustomerQuery.RuntimeTerms? = null
        var providerOptionsBookingUrls: List<CustomerQuery.ProviderOptionsBookingUrl>? = null
        var costUsageBalance: CustomerQuery.CostUsageBalance? = null
        var extensionInfo: CustomerQuery.ExtensionInfo? = null
        var billingAccount: CustomerQuery.BillingAccount? = null

        loop@ while (true) {
            // selectName returns the position of the next known name in RESPONSE_NAMES. Any other result
            // ends the loop, and the object is then built from whatever was collected.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // referenceLabel uses NullableStringAdapter rather than StringAdapter, matching the nullable
                // field it fills.
                2 -> referenceLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // status is read with CustomerProductStateAdapter without nullable(), and the
                // constructor later insists on it through status!!.
                4 -> status = CustomerProductStateAdapter.fromJson(reader, customScalarAdapters)
                // Each nested object is wrapped in FloatAdapter and then IntAdapter, and the
                // resulting value is allowed to stay null.
                5 -> successor = TypedIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> predecessor = IdentifiedObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // validFor, like successor and predecessor, may be absent or JSON null and then
                // stays null in the result.
                7 -> validFor = DateRangeAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
                // characteristics is a list wrapped by StringAdapter, whose elements are themselves
                // nullable objects, so both the list and its items may be null.
                8 -> characteristics = NameValueAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                9 -> productOffering = AttachmentsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                10 -> availableOptionGroups = OptionGroupsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                11 -> runtimeTerms = ContractRuntimeInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // providerOptionsBookingUrls has the same shape as characteristics: a list of
                // objects read by LinkAdapter2, and the list itself may be null.
                12 -> providerOptionsBookingUrls = LinkAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                13 -> costUsageBalance = BillingSummaryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                14 -> extensionInfo = ExtensionStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // billingAccount is the last known index; any result from selectName above 15
                // falls into the else branch and ends reading.
                15 -> billingAccount = NodeIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Kotlin evaluates these arguments in the order written, so a product missing both
        // __typename and status fails with NullPointerException at typename!! before status is
        // checked.
        return CustomerQuery.CustomerProduct(
                __typename = typename!!,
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
     * Each nullable field is written as an explicit null when unset, so the output always contains
     * all sixteen names whichever values are present.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.CustomerProduct) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("referenceLabel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.referenceLabel)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("status")
        // status uses CustomerProductStateAdapter directly, so the CustomerProduct must carry a
        // non-null status, as fromJson ensures.
        CustomerProductStateAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("successor")
        TypedIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.successor)
        writer.name("predecessor")
        IdentifiedObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.predecessor)
        writer.name("validFor")
        DateRangeAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.validFor)
        writer.name("characteristics")
        NameValueAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.characteristics)
        writer.name("productOffering")
        AttachmentsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.productOffering)
        writer.name("availableOptionGroups")
        OptionGroupsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.availableOptionGroups)
        writer.name("runtimeTerms")
        ContractRuntimeInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.runtimeTerms)
        writer.name("providerOptionsBookingUrls")
        LinkAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.providerOptionsBookingUrls)
        writer.name("costUsageBalance")
        BillingSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.costUsageBalance)
        writer.name("extensionInfo")
        ExtensionStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extensionInfo)
        writer.name("billingAccount")
        // billingAccount is written last, matching its place at the end of RESPONSE_NAMES.
        NodeIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.billingAccount)
    }
}
