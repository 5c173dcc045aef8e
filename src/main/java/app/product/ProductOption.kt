/*
 * Holds one product option read from a GraphQL fragment, with a nested Pricing value, and gives
 * both classes value semantics through equals, hashCode and toString over every constructor
 * property. ProductOptionAdapter builds and writes these objects, so the property set here and the
 * adapter's field list have to change together. Only __typename and id are non-null; every other
 * property may be null when the response leaves it out.
 */
package app.product

import app.api.model.CustomerProductPricingRecurringPeriod

import java.util.Date
import com.apollographql.apollo3.api.Fragment

/**
 * Every property is read-only, so an instance's hash stays fixed while it is used as a set element
 * or map key.
 */
class ProductOption(
    val __typename: String,
    val id: String,
    val isSelected: Boolean?,
    val isSelectable: Boolean?,
    val label: String?,
    val additionalInfo: String?,
    val isValid: Boolean?,
    val marketingName: String?,
    val pricing: Pricing?,
    val startDate: Date?,
    val endDate: Date?,
    val runtime: Int?,
    val firstDeactivationDate: Date?,
    val productFlyerURL: String?,
    val productImageURL: String?,
) : Fragment.Data {
    /**
     * Two options are equal only when all fifteen properties match; pricing compares through
     * Pricing.equals, and the Date fields compare through Date.equals, which checks the
     * millisecond time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductOption) return false
        if (__typename != other.__typename) return false
        if (id != other.id) return false
        if (isSelected != other.isSelected) return false
        if (isSelectable != other.isSelectable) return false
        if (label != other.label) return false
        if (additionalInfo != other.additionalInfo) return false
        if (isValid != other.isValid) return false
        if (marketingName != other.marketingName) return false
        if (pricing != other.pricing) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (runtime != other.runtime) return false
        if (firstDeactivationDate != other.firstDeactivationDate) return false
        if (productFlyerURL != other.productFlyerURL) return false
        if (productImageURL != other.productImageURL) return false
        return true
    }

    /**
     * Combines every property using the 31-multiplier pattern and counts each null as 0, so
     * objects that are equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        result = 31 * result + (isSelectable?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (additionalInfo?.hashCode() ?: 0)
        result = 31 * result + (isValid?.hashCode() ?: 0)
        result = 31 * result + (marketingName?.hashCode() ?: 0)
        result = 31 * result + (pricing?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (runtime?.hashCode() ?: 0)
        result = 31 * result + (firstDeactivationDate?.hashCode() ?: 0)
        result = 31 * result + (productFlyerURL?.hashCode() ?: 0)
        result = 31 * result + (productImageURL?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property, and pricing prints through Pricing.toString.
     */
    override fun toString(): String {
        return "CustomerProductOption(__typename=${__typename}, id=$id, isSelected=$isSelected, " +
                "isSelectable=$isSelectable, label=$label, additionalInfo=$additionalInfo, isValid=$isValid, " +
                "marketingName=$marketingName, pricing=$pricing, startDate=$startDate, endDate=$endDate, " +
                "runtime=$runtime, firstDeactivationDate=$firstDeactivationDate, " +
                "productFlyerURL=$productFlyerURL, productImageURL=$productImageURL)"
    }

    /**
     * Price amounts are kept as strings, so equality is textual: "1.0" and "1.00" count as
     * different prices.
     */
    class Pricing(
        val __typename: String,
        val nonRecurringPrice: String?,
        val recurringPrice: String?,
        val recurringPeriod: CustomerProductPricingRecurringPeriod?,
    ) {
        /**
         * Equal only when the typename and all three pricing fields match, with a null matching
         * only a null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Pricing) return false

            if (__typename != other.__typename) return false
            if (nonRecurringPrice != other.nonRecurringPrice) return false
            if (recurringPrice != other.recurringPrice) return false
            if (recurringPeriod != other.recurringPeriod) return false

            return true
        }

        /**
         * Example: __typename "A" (hash 65) with the three other fields null gives
         * ((65·31+0)·31+0)·31+0 = 1936415.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (nonRecurringPrice?.hashCode() ?: 0)
            result = 31 * result + (recurringPrice?.hashCode() ?: 0)
            result = 31 * result + (recurringPeriod?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Pricing(__typename=${__typename}, nonRecurringPrice=$nonRecurringPrice, " +
                "recurringPrice=$recurringPrice, recurringPeriod=$recurringPeriod)"
    }
}
