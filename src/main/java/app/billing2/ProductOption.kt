/*
 * Models one option of a product: its selection and validity flags, price, runtime, start, end and
 * deactivation dates, and a flyer attachment. Three derived values are computed once at
 * construction from these fields. equals, hashCode and toString are hand-written over the
 * constructor properties and leave the derived values out.
 */
package app.billing2

class ProductOption(
    val id: String,
    val isSelected: Boolean?,
    val isSelectable: Boolean?,
    val label: String?,
    val additionalInfo: String?,
    val isValid: Boolean?,
    val marketingName: String?,
    val price: String,
    val isOneTime: Boolean,
    val startDate: String?,
    val endDate: String,
    val runtime: Int?,
    val firstDeactivationDate: String,
    val productFlyer: Attachment,
    val isActive: Boolean
) {
    /**
     * Both flags are true only for an active option whose date string is non-empty. For example,
     * isActive = false with endDate "x" gives false.
     */
    val endDateSet = isActive && endDate.isNotEmpty()
    val firstDeactivationDateSet = isActive && firstDeactivationDate.isNotEmpty()
    /**
     * The nullable flags must hold the exact values tested here: null in either one does not pick
     * startDate. So isSelected = true gives startDate; isSelected = null with isSelectable = false
     * also gives startDate; and isSelected = null with isSelectable = true gives
     * firstDeactivationDate. The result is nullable because startDate is.
     */
    val effectiveDate = if (isSelected == true || isSelectable == false) startDate else firstDeactivationDate

    /**
     * Each constructor property is compared with ==, and productFlyer uses Attachment's own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductOption) return false

        if (id != other.id) return false
        if (isSelected != other.isSelected) return false
        if (isSelectable != other.isSelectable) return false
        if (label != other.label) return false
        if (additionalInfo != other.additionalInfo) return false
        if (isValid != other.isValid) return false
        if (marketingName != other.marketingName) return false
        if (price != other.price) return false
        if (isOneTime != other.isOneTime) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (runtime != other.runtime) return false
        if (firstDeactivationDate != other.firstDeactivationDate) return false
        if (productFlyer != other.productFlyer) return false
        if (isActive != other.isActive) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold as ProductInfo. Nullable Booleans add their
     * Boolean.hashCode, or 0 when null, while the non-null isOneTime and isActive add 1 or 0, so
     * both kinds still agree with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        result = 31 * result + (isSelectable?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (additionalInfo?.hashCode() ?: 0)
        result = 31 * result + (isValid?.hashCode() ?: 0)
        result = 31 * result + (marketingName?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + (if (isOneTime) 1 else 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + endDate.hashCode()
        result = 31 * result + (runtime?.hashCode() ?: 0)
        result = 31 * result + firstDeactivationDate.hashCode()
        result = 31 * result + productFlyer.hashCode()
        result = 31 * result + (if (isActive) 1 else 0)
        return result
    }

    /**
     * Lists the fields in constructor order, with nullable ones printed as "null".
     */
    override fun toString(): String {
        return "ProductOption(" +
                "id=$id" +
                ", isSelected=$isSelected" +
                ", isSelectable=$isSelectable" +
                ", label=$label" +
                ", additionalInfo=$additionalInfo" +
                ", isValid=$isValid" +
                ", marketingName=$marketingName" +
                ", price=$price" +
                ", isOneTime=$isOneTime" +
                ", startDate=$startDate" +
                ", endDate=$endDate" +
                ", runtime=$runtime" +
                ", firstDeactivationDate=$firstDeactivationDate" +
                ", productFlyer=$productFlyer" +
                ", isActive=$isActive" +
                ')'
    }
}
