/*
 * Lists the numbered purposes, which serialize through PurposeSerializer and encode as six-bit
 * values.
 */
package de.elnonix.consent.tcf

import de.elnonix.consent.domain.PurposeSerializer
import kotlinx.serialization.Serializable

@Serializable(PurposeSerializer::class)
enum class Purpose(override val value: Int) : BitMaskOffset, TCValue6 {
    StoreInformation(1),
    SelectBasicAds(2),
    CreatePersonalizedAdsProfile(3),
    SelectPersonalisedAds(4),
    CreatePersonalizedContentProfile(5),
    SelectPersonalizedContent(6),
    MeasureAdPerformance(7),
    MeasureContentPerformance(8),
    ApplyMarketResearch(9),
    DevelopAndImproveProducts(10),
    ;

    /**
     * Maps the one-based purpose number to a zero-based bit mask position, so StoreInformation (1)
     * sets position 0.
     */
    override val offset: Int
        get() = value - 1
}
