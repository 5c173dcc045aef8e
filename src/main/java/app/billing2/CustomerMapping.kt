/*
 * Converts the customer query into CustomerInfo; toCustomerInfo reads the customer and individual
 * views of me and passes each contract through toProductInfo, which uses characteristic and text
 * for lookups and dates.
 */
package app.billing2

import app.api.model.CommunicationPreferenceType
import app.api.model.CustomerProductState
import app.core.toGermanDate
import app.graphql.CustomerQuery
import java.util.Date

/**
 * The customer as the dashboard shows it, from the customer query: name and details, the online
 * inbox (active with the NOPOSTAL consent), each contract with its phone number, runtime, costs
 * and usage, and the billing accounts with the phone numbers billed on them. Null when the
 * response holds no customer.
 */
fun CustomerQuery.Data.toCustomerInfo(): CustomerInfo? {
    // A response whose me is null or is not a customer yields null.
    val customer = me?.onCustomer ?: return null
    // Null for a non-individual customer, which leaves the detail fields and onlineInboxActive
    // null.
    val person = me.onIndividual
    val details = person?.details
    // The name falls back from displayName to first and last name joined by a space ("A" and "B"
    // give "A B", neither gives "---"). products is null when customerProducts is null, and each
    // billing account lists the MSISDN values of all its products.
    return CustomerInfo(
        id = customer.id,
        name = customer.displayName
            ?: listOfNotNull(details?.firstName, details?.lastName).joinToString(" ").ifEmpty { "---" },
        email = customer.contactEmail ?: "---",
        userName = user.userName,
        onlineInboxActive = person?.communicationPreference?.let { it == CommunicationPreferenceType.NOPOSTAL },
        details = CustomerDetails(details?.firstName, details?.lastName, details?.birthDate, details?.salutation, details?.managedCustomer),
        products = customer.customerProducts?.map { it.toProductInfo() },
        usedBillingAccounts = customer.billingAccounts.orEmpty().map { account ->
            PhoneNumbersByBillingId(
                account.id,
                account.customerProducts.orEmpty().flatMap { product ->
                    product.characteristics.orEmpty().filter { it.name == "MSISDN" }.map { it.value }
                }
            )
        }
    )
}

/**
 * A missing date reads as "---".
 */
private fun Date?.text() = this?.toGermanDate() ?: "---"

/**
 * Value of the first characteristic with that name, or null if none matches.
 */
private fun CustomerQuery.CustomerProduct.characteristic(name: String) =
    characteristics?.firstOrNull { it.name == name }?.value

/**
 * Text fields fall back to "---", millisecond fields to -1L and billing-period times to null.
 * providerOptions drops entries without a url and uses "" for a missing type, and
 * contractExtensionAllowed is false unless extensionInfo says true.
 */
private fun CustomerQuery.CustomerProduct.toProductInfo(): ProductInfo {
    val terms = runtimeTerms
    val balance = costUsageBalance
    return ProductInfo(
        id = id,
        displayId = referenceLabel ?: "---",
        phoneNumber = characteristic("MSISDN") ?: "---",
        tariffName = name,
        contractStartDate = terms?.agreementStartDate.text(),
        contractPeriod = terms?.runtimeInfo ?: "---",
        contractEndDate = terms?.runtimeEndDate.text(),
        tariffStartDate = terms?.runtimeStartDate.text(),
        noticePeriod = terms?.noticePeriodInfo ?: "---",
        latestAnnouncementDate = terms?.latestAnnouncementDate.text(),
        productTerminationDate = validFor?.endDate.text(),
        productTerminationDateMillis = validFor?.endDate?.time ?: -1L,
        successorId = successor?.id ?: "---",
        predecessorId = predecessor?.id ?: "---",
        isPendingTermination = status == CustomerProductState.PENDING_TERMINATE,
        attachments = productOffering?.attachments.orEmpty().map {
            // The file name is the part of the url after the last '/', so "docs/terms.pdf" gives
            // "terms.pdf"; a url without '/' is kept whole.
            Attachment(it.type, it.url, it.url.substringAfterLast('/'))
        },
        usagesSinceDate = balance?.usagesSinceDate.text(),
        billingStartDate = balance?.billingPeriod?.startDate?.time,
        billingDeadline = balance?.billingPeriod?.endDate?.time,
        totalCosts = balance?.totals?.taxIncludedPrice ?: "---",
        costs = balance?.billItems.orEmpty(),
        providerName = characteristic("NETWORK") ?: "---",
        providerOptions = providerOptionsBookingUrls?.mapNotNull { option ->
            option.url?.let { ProviderOption(it, option.type.orEmpty()) }
        },
        status = status,
        usageTotals = balance?.usageTotals.orEmpty(),
        usageQuotas = balance?.usageQuotas.orEmpty(),
        contractExtensionAllowed = extensionInfo?.extensionAllowed == true,
        extensionFromDate = extensionInfo?.validFor?.startDate.text(),
        productStartDateMillis = validFor?.startDate?.time ?: -1L,
        billingAccountId = billingAccount?.id
    )
}
