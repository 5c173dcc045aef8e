/*
 * Holds one customer product's contract, tariff, termination, billing, usage and provider data.
 * Most text fields default to the literal "---", millisecond timestamps default to -1L, and lists
 * default to empty, so only billingAccountId must be passed. Two derived flags are computed once
 * from constructor values. equals, hashCode and toString are written out by hand over every
 * constructor property, so a new property has to be added to all three to keep equal instances
 * hashing alike.
 */
package app.billing2

import app.api.model.CustomerProductState
import app.graphql.CustomerQuery

/**
 * billingAccountId is the only parameter without a default, so every call site must supply it,
 * even as null. contractExtensionAllowed and extensionFromDate are var and can change after
 * construction, while every other property is fixed.
 */
class ProductInfo(val id: String = "---"
    , val displayId: String = "---"
    , val phoneNumber: String = "---"
    , val tariffName: String = "---"
    , val contractStartDate: String = "---"
    , val contractPeriod: String = "---"
    , val contractEndDate: String = "---"
    , val tariffStartDate: String = "---"
    , val noticePeriod: String = "---"
    , val latestAnnouncementDate: String = "---"
    , val productTerminationDate: String = "---"
    , val productTerminationDateMillis: Long = -1L
    , val successorId: String = "---"
    , val predecessorId: String = "---"
    , val isPendingTermination: Boolean = false
    , val attachments: List<Attachment> = emptyList()
    , val usagesSinceDate: String = "---"
    , val billingStartDate: Long? = null
    , val billingDeadline: Long? = null
    , val totalCosts: String = "---"
    , val costs: List<*> = emptyList<Any>()
    , val providerIconDrawableRes: Int = 0
    , val providerName: String? = "---"
    , val providerOptions: List<*>? = null
    , val bookedOptions: List<Pair<*, *>> = emptyList()
    , val status: CustomerProductState = CustomerProductState.UNKNOWN__
    , val defaultCurrency: String = "EUR"
    , val usageTotals: List<CustomerQuery.UsageTotal> = emptyList()
    , val usageQuotas: List<CustomerQuery.UsageQuota> = emptyList()
    , var contractExtensionAllowed: Boolean = false
    , var extensionFromDate: String = "---"
    , val productStartDateMillis: Long = -1L
    , val billingAccountId: String?
    , val billingActive: Boolean = true
) {
    // Evaluated once during construction. bookedOptions is a val, so this flag cannot drift from
    // the list. It is left out of equals and hashCode because it follows from bookedOptions, which
    // they already cover.
    val bookedOptionsNotEmpty = bookedOptions.isNotEmpty()

    // One booked option per line.
    fun joinBookedOptionNames() = bookedOptions.map { it.second as String }.joinToString("\n")

    // Treats 0, the constructor default, as meaning no drawable resource was given.
    val hasProviderIcon = providerIconDrawableRes != 0

    // Compares each constructor property with ==, so the list properties are compared element by
    // element in order and nullable properties match when both are null. The derived flags are
    // skipped because they follow from compared fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductInfo) return false

        if (id != other.id) return false
        if (displayId != other.displayId) return false
        if (phoneNumber != other.phoneNumber) return false
        if (tariffName != other.tariffName) return false
        if (contractStartDate != other.contractStartDate) return false
        if (contractPeriod != other.contractPeriod) return false
        if (contractEndDate != other.contractEndDate) return false
        if (tariffStartDate != other.tariffStartDate) return false
        if (noticePeriod != other.noticePeriod) return false
        if (latestAnnouncementDate != other.latestAnnouncementDate) return false
        if (productTerminationDate != other.productTerminationDate) return false
        if (productTerminationDateMillis != other.productTerminationDateMillis) return false
        if (successorId != other.successorId) return false
        if (predecessorId != other.predecessorId) return false
        if (isPendingTermination != other.isPendingTermination) return false
        if (attachments != other.attachments) return false
        if (usagesSinceDate != other.usagesSinceDate) return false
        if (billingStartDate != other.billingStartDate) return false
        if (billingDeadline != other.billingDeadline) return false
        if (totalCosts != other.totalCosts) return false
        if (costs != other.costs) return false
        if (providerIconDrawableRes != other.providerIconDrawableRes) return false
        if (providerName != other.providerName) return false
        if (providerOptions != other.providerOptions) return false
        if (bookedOptions != other.bookedOptions) return false
        if (status != other.status) return false
        if (defaultCurrency != other.defaultCurrency) return false
        if (usageTotals != other.usageTotals) return false
        if (usageQuotas != other.usageQuotas) return false
        if (contractExtensionAllowed != other.contractExtensionAllowed) return false
        if (extensionFromDate != other.extensionFromDate) return false
        if (productStartDateMillis != other.productStartDateMillis) return false
        if (billingAccountId != other.billingAccountId) return false
        if (billingActive != other.billingActive) return false

        return true
    }

    // Folds each property's hash into the running result, multiplying by 31 before each addition.
    // Booleans add 1 or 0, and null nullable properties add 0, so the result matches equals:
    // instances that compare equal always produce the same hash.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayId.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + tariffName.hashCode()
        result = 31 * result + contractStartDate.hashCode()
        result = 31 * result + contractPeriod.hashCode()
        result = 31 * result + contractEndDate.hashCode()
        result = 31 * result + tariffStartDate.hashCode()
        result = 31 * result + noticePeriod.hashCode()
        result = 31 * result + latestAnnouncementDate.hashCode()
        result = 31 * result + productTerminationDate.hashCode()
        // Long.hashCode XORs the upper and lower 32 bits, so the default -1L adds 0 here, the same
        // as a null value would.
        result = 31 * result + productTerminationDateMillis.hashCode()
        result = 31 * result + successorId.hashCode()
        result = 31 * result + predecessorId.hashCode()
        result = 31 * result + (if (isPendingTermination) 1 else 0)
        result = 31 * result + attachments.hashCode()
        result = 31 * result + usagesSinceDate.hashCode()
        result = 31 * result + (billingStartDate?.hashCode() ?: 0)
        result = 31 * result + (billingDeadline?.hashCode() ?: 0)
        result = 31 * result + totalCosts.hashCode()
        result = 31 * result + costs.hashCode()
        result = 31 * result + providerIconDrawableRes.hashCode()
        result = 31 * result + (providerName?.hashCode() ?: 0)
        result = 31 * result + (providerOptions?.hashCode() ?: 0)
        result = 31 * result + bookedOptions.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + defaultCurrency.hashCode()
        result = 31 * result + usageTotals.hashCode()
        result = 31 * result + usageQuotas.hashCode()
        // Both of these properties are var, so assigning to them after the instance is stored in a
        // hash-based collection changes the hash it was filed under.
        result = 31 * result + (if (contractExtensionAllowed) 1 else 0)
        result = 31 * result + extensionFromDate.hashCode()
        result = 31 * result + productStartDateMillis.hashCode()
        result = 31 * result + (billingAccountId?.hashCode() ?: 0)
        result = 31 * result + (if (billingActive) 1 else 0)
        return result
    }

    // Prints every constructor property in declaration order inside "ProductInfo(...)". Nullable
    // fields print as "null", and lists use their own toString.
    override fun toString() =
          "ProductInfo(" +
          "id=$id" +
          ", displayId=$displayId" +
          ", phoneNumber=$phoneNumber" +
          ", tariffName=$tariffName" +
          ", contractStartDate=$contractStartDate" +
          ", contractPeriod=$contractPeriod" +
          ", contractEndDate=$contractEndDate" +
          ", tariffStartDate=$tariffStartDate" +
          ", noticePeriod=$noticePeriod" +
          ", latestAnnouncementDate=$latestAnnouncementDate" +
          ", productTerminationDate=$productTerminationDate" +
          ", productTerminationDateMillis=$productTerminationDateMillis" +
          ", successorId=$successorId" +
          ", predecessorId=$predecessorId" +
          ", isPendingTermination=$isPendingTermination" +
          ", attachments=$attachments" +
          ", usagesSinceDate=$usagesSinceDate" +
          ", billingStartDate=$billingStartDate" +
          ", billingDeadline=$billingDeadline" +
          ", totalCosts=$totalCosts" +
          ", costs=$costs" +
          ", providerIconDrawableRes=$providerIconDrawableRes" +
          ", providerName=$providerName" +
          ", providerOptions=$providerOptions" +
          ", bookedOptions=$bookedOptions" +
          ", status=$status" +
          ", defaultCurrency=$defaultCurrency" +
          ", usageTotals=$usageTotals" +
          ", usageQuotas=$usageQuotas" +
          ", contractExtensionAllowed=$contractExtensionAllowed" +
          ", extensionFromDate=$extensionFromDate" +
          ", productStartDateMillis=$productStartDateMillis" +
          ", billingAccountId=$billingAccountId" +
          ", billingActive=$billingActive" +
          ")"
}
