/*
 * Describes one tariff offer with its prices, contract terms and data, voice and SMS allowances.
 * All derived flags and property slots below are computed once at construction from those values.
 */
package app.billing2


data class TariffItem(
	val extensionProductId: String,
	val detailGroupId: String,
	val productOfferingId: String,
	val discountedPrice: String,
	val price: String,
	val isRecommendation: Boolean,
	val tariffName: String,
	val tariffDescription: String,
	val tariffProperties: List<String>,
	val infoSheet: Attachment?,
	val roamingPdf: Attachment?,
	val productInfoSheet: Attachment?,
	val startDate: String,
	val extensionFromDate: String,
	val minRuntime: Pair<*, *>?,
	val minRuntimePeriodEnded: Pair<*, *>?,
	val extensionTime: Pair<*, *>?,
	val cancellationPeriod: Pair<*, *>?,
	val operatorName: String,
	val runtimeAndCancellationInfo: String,

	val dataFlatrate: Boolean,
	val maxDownloadSpeedThrottled: String,
	val throttlingStart: String,
	val maxDownloadSpeed: String,
	val maxUploadSpeed: String,
	val maxUploadSpeedThrottled: String,
	val radioStandard: String,
	val dataTiming: String,

	val telephoneFlatrate: Boolean,
	val freeMinutes: String,
	val voiceNetworkInternRate: String,
	val voiceNetworkExternRate: String,
	val timing: String,

	val smsFlatrate: Boolean,
	val freeSms: String,
	val smsNetworkInternRate: String,
	val smsNetworkExternRate: String
) {
	val hasTariffProperties = tariffProperties.isNotEmpty()
	/**
	 * Counts two or more properties, so a list of size 2 sets this true but leaves the two flags
	 * below false.
	 */
	val hasAtLeastTwoProperties = tariffProperties.size > 1
	val hasAtLeastThreeProperties = tariffProperties.size > 2
	val hasMoreThanTwoProperties = tariffProperties.size > 2
	/**
	 * A missing slot becomes an empty string, so a two-entry list yields empty third and fourth
	 * properties; entries after the fourth have no slot.
	 */
	val firstProperty = tariffProperties.getOrNull(0) ?: ""
	val secondProperty = tariffProperties.getOrNull(1) ?: ""
	val thirdProperty = tariffProperties.getOrNull(2) ?: ""
	val fourthProperty = tariffProperties.getOrNull(3) ?: ""
	/**
	 * Checks only for an empty string, so a blank or "0" price still counts as present.
	 */
	val hasPrice = price.isNotEmpty()
	val hasFreeMinutes = freeMinutes.isNotEmpty()
	val hasFreeSms = freeSms.isNotEmpty()
	/**
	 * False when the sheet is null, its url is null, or the url is empty.
	 */
	val hasProductInfoSheet = !productInfoSheet?.url.isNullOrEmpty()
	val hasTariffDescription = tariffDescription.isNotEmpty()
	/**
	 * The minimum runtime (amount, unit) after which the regular price replaces the discounted one;
	 * null when both prices are equal.
	 */
	val priceChange = minRuntime.takeIf { discountedPrice != price }
	/**
	 * True only when the two prices differ and minRuntime is non-null.
	 */
	val hasPriceChange = priceChange != null

}
