/*
 * Carries a selected extension product id together with its eecc notice id.
 */
package app.billing2

data class TariffSelectionResponse(
	val extensionProductId: String,
	val eeccNoticeId: String
)
