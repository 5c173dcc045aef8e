/*
 * Derives the display flags for one product of a customer from the product's status and dates. The
 * init block runs after contractNumber is set. It decides whether the product is active, editable
 * and visible, and which terminate, change, deactivation or reactivation actions apply. The
 * remaining getters compute row visibility on each read. Equality and hashing use only product and
 * customer, the inputs the flags are derived from.
 */
package app.dashboard

import app.core.isValidValue
import app.api.model.CustomerProductState
import app.billing2.CustomerInfo
import app.billing2.ProductInfo

class TariffInfoViewState(
    private val product: ProductInfo,
    private val customer: CustomerInfo
) {

    /**
     * The three flags share one value: false for CANCELLED, ABORTED and TERMINATED, true for every
     * other status.
     */
    val isVisible: Boolean
        get() = statusVisible

    val isEditable: Boolean
        get() = statusEditable

    val isActive: Boolean
        get() = statusActive

    /**
     * Set only in init; the public getters above are their sole readers.
     */
    private var statusActive: Boolean = false
    private var statusEditable: Boolean = false
    private var statusVisible: Boolean = false


    /**
     * The contract number (id) of the product's successor, when the customer holds one; the checks
     * below rely on this value.
     */
    val contractNumber: String? = customer.findProduct(product)?.id

    /**
     * These defaults are replaced in init, which runs after these initializers because it is
     * declared below them.
     */
    var canTerminate = false
        private set

    var canChangeTariff = false
        private set

    var canChangeContract = false
        private set

    var showDeactivation = false
        private set

    var showReactivation = false
        private set

    /** A row of the contract tab shows only when its value is known; "---" is the unknown placeholder. */
    private fun isKnown(value: String?) = value?.isValidValue() == true

    val isContractStartDateVisible: Boolean
        get() = isKnown(product.contractStartDate)

    val isContractPeriodVisible: Boolean
        get() = isKnown(product.contractPeriod)

    val isContractEndDateVisible: Boolean
        get() = isKnown(product.contractEndDate)

    val isNoticePeriodVisible: Boolean
        get() = isKnown(product.noticePeriod)

    val isLatestAnnouncementDateVisible: Boolean
        get() = isKnown(product.latestAnnouncementDate)

    val isTerminationDateVisible: Boolean
        get() = isKnown(product.productTerminationDate)

    /** The extension date is of interest only while the contract may be extended. */
    val isExtensionFromDateVisible: Boolean
        get() = product.contractExtensionAllowed && isKnown(product.extensionFromDate)

    /** The status row names the successor contract, when the customer holds one. */
    val statusText: String?
        get() = contractNumber?.takeIf { isKnown(it) }

    val isStatusTextVisible: Boolean
        get() = statusText != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TariffInfoViewState) return false

        if (product != other.product) return false
        if (customer != other.customer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + customer.hashCode()
        return result
    }

    override fun toString(): String {
        return "TariffInfoViewState(product=$product, customer=$customer)"
    }

    /**
     * Must stay below the contractNumber declaration: initializers and init run in source order,
     * and if init were moved above it, contractNumber would still be null here, making
     * isContractNumberSet false.
     */
    init {
        val productState = product.status

        statusActive = productState != CustomerProductState.CANCELLED
                && productState != CustomerProductState.ABORTED
                && productState != CustomerProductState.TERMINATED
        statusEditable = statusActive
        statusVisible = statusActive

        // Both checks treat null, empty and the "---" placeholder alike as not set; for example,
        // contractNumber "---" gives false.
        val isContractNumberSet = contractNumber != "---" && !contractNumber.isNullOrEmpty()
        val isCancellationDateSet = product.productTerminationDate != "---" && !product.productTerminationDate.isNullOrEmpty()


        // showDeactivation and showReactivation are never both true in any branch. Example: a
        // TERMINATED product whose contract number is "---" shows deactivation only, while with a
        // real number it shows reactivation instead.
        when (productState) {
            CustomerProductState.TERMINATED, CustomerProductState.ABORTED, CustomerProductState.CANCELLED -> {
                canTerminate = false
                canChangeContract = false
                canChangeTariff = false
                showDeactivation = !isContractNumberSet
                showReactivation = isContractNumberSet
            }
            CustomerProductState.SUSPENDED, CustomerProductState.ACTIVE -> {
                canTerminate = true
                canChangeContract = true
                canChangeTariff = true
                showDeactivation = false
                showReactivation = false
            }
            // A termination date on a pending product blocks contract and tariff changes and shows
            // deactivation; without one, changes are allowed.
            CustomerProductState.PENDING_ACTIVE -> {
                canTerminate = true
                canChangeContract = !isCancellationDateSet
                canChangeTariff = !isCancellationDateSet
                showDeactivation = isCancellationDateSet
                showReactivation = false
            }
            CustomerProductState.PENDING_TERMINATE -> {
                canTerminate = true
                canChangeContract = false
                canChangeTariff = false
                showDeactivation = !isContractNumberSet
                showReactivation = isContractNumberSet
            }
            else -> {
                canTerminate = true
                canChangeContract = false
                canChangeTariff = false
                showDeactivation = false
                showReactivation = false
            }
        }
    }
}
