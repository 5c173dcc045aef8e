/*
 * Turns a product's usage quotas and usage totals into display strings, availability flags and a
 * gauge angle for a usage summary widget. Data quotas supply the allowance, the used volume, a
 * projected volume and the angle. Voice and message figures come from matching detail entries when
 * any exist, and otherwise from the quota or total records themselves. Each getter recomputes its
 * figure from productInfo on every call, checking dates against DateUtils' current time. The four
 * availability flags are evaluated once during construction, and getDataUsagePercent writes its
 * angle to DevicePrefs, where getSavedPercent reads it back.
 */
package app.usage.widget

import androidx.lifecycle.ViewModel

import app.api.model.AmountType
import app.api.model.CustomerProductState
import app.billing2.ProductInfo
import app.core.DateUtils
import app.core.DevicePrefs
import app.graphql.CustomerQuery
import app.model.BookedOption
import app.units.ServiceKind
import app.units.SiUnitValue

import kotlin.math.roundToInt

import org.joda.time.Instant
import org.joda.time.Interval
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class UsageSummaryViewModel(
	noDataAvailableText: String,
	private val productInfo: ProductInfo,
	private val appPreferences: DevicePrefs
) : ViewModel() {

	private val noDataText: String = noDataAvailableText
	private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")
	/**
	 * When billingDeadline is null, this falls back to the construction instant, which is never
	 * after now when getProjectedDataText runs later, so no projection is made.
	 */
	private val periodEnd: Instant = (productInfo.billingDeadline)?.let { Instant.ofEpochMilli(it) } ?: Instant.now()

	/**
	 * These initializers run in declaration order after productInfo is set, so they are snapshots
	 * of the data and clock at construction. buildVoiceCountText gives "---" only while billing is
	 * inactive and otherwise a number or "0", so usageAvailable follows productInfo.billingActive.
	 */
	private val usageAvailable = getVoiceCountText().isNotEmpty() && getVoiceCountText() != "---"
	private val headlineAvailable = getVoiceTimeText() != "---"
	private val summaryAvailable = getMessageSummaryText() != "---"
	/**
	 * Set when a current data allowance exists but its summed usage is zero or less.
	 */
	private val showAlert = !hasDataUsage() && hasDataAmountText()
	
	/**
	 * Keeps data-volume quotas with an initial amount that are in force now: the start is on or
	 * before now and the end is strictly after now. A quota lacking either date is dropped, and
	 * callers read only the first match.
	 */
	private fun currentDataItems(): List<CustomerQuery.UsageQuota> {
		return productInfo.usageQuotas.filter {
			it.customerUsageQuotas.amountType == AmountType.DATA_VOLUME &&
				it.customerUsageQuotas.initialAmount != null &&
				it.customerUsageQuotas.validFor?.startDate != null && !it.customerUsageQuotas.validFor?.startDate!!.after(DateUtils.instance.now()) &&
				it.customerUsageQuotas.validFor?.endDate != null && it.customerUsageQuotas.validFor?.endDate!!.after(DateUtils.instance.now())
		}
	}

	/**
	 * Reads the first current quota's initial amount as a kilobyte value and converts it with
	 * toGigaUnit, giving "---" when no current data quota exists.
	 */
	private fun firstDataText(): CharSequence {
		return if (currentDataItems().any()) SiUnitValue(currentDataItems().first().customerUsageQuotas.initialAmount ?: 0.0, "k", "B").toGigaUnit().toString() else "---"
	}

	private fun totalDataText(): CharSequence {
		return SiUnitValue(currentDataUsage(), "k", "B").toGigaUnit().toString()
	}

	private fun messageRecords(): List<CustomerQuery.UsageTotal> {
		return productInfo.usageTotals.filter { it.customerUsageTotals.usageType == ServiceKind.Message.value }
	}

	/**
	 * A quota whose usageTypes also contains voice is matched here as well as in
	 * countMessageVoiceItems.
	 */
	private fun countMessageItems(): List<CustomerQuery.UsageQuota> {
		return productInfo.usageQuotas
			.filter { it.customerUsageQuotas.amountType == AmountType.COUNT }
			.filter { it.customerUsageQuotas.usageTypes?.contains(ServiceKind.Message.value) == true }
	}

	/**
	 * Only the first current data quota is read. Its details are kept when in force now and of
	 * data-volume type, and their used amounts are summed with null as 0. The fallback to the
	 * quota's own usedAmount applies only when details is null, so a list whose entries are all
	 * filtered out sums to 0.0. Example: details with 300000 and 200000 give 500000.
	 */
	private fun currentDataUsage(): Double {
		val flattenedDetails = currentDataItems().firstOrNull()?.customerUsageQuotas?.details?.filter {
			val startDate = it.validFor?.startDate
			val endDate = it.validFor?.endDate
			startDate != null && !startDate.after(DateUtils.instance.now()) &&
				endDate != null && endDate.after(DateUtils.instance.now()) &&
				it.amountType == AmountType.DATA_VOLUME
		}
		// without details the quota's own used amount is taken
		return flattenedDetails?.sumByDouble { it.usedAmount ?: 0.0 }
			?: currentDataItems().firstOrNull()?.customerUsageQuotas?.usedAmount
			?: 0.0
	}

	private fun voiceRecords(): List<CustomerQuery.UsageTotal> {
		return productInfo.usageTotals.filter { it.customerUsageTotals.usageType == ServiceKind.Voice.value }
	}

	private fun voiceTimeRecords(): List<CustomerQuery.UsageQuota> {
		return productInfo.usageQuotas
			.filter { it.customerUsageQuotas.amountType == AmountType.TIME_VOLUME }
			.filter { it.customerUsageQuotas.usageTypes?.contains(ServiceKind.Voice.value) == true }
	}

	private fun countMessageVoiceItems(): List<CustomerQuery.UsageQuota> {
		return productInfo.usageQuotas
			.filter { it.customerUsageQuotas.amountType == AmountType.COUNT }
			.filter { it.customerUsageQuotas.usageTypes?.contains(ServiceKind.Message.value) == true
				&& it.customerUsageQuotas.usageTypes?.contains(ServiceKind.Voice.value) == true
			}
	}

	/**
	 * While billing is active, this sums voice COUNT usage and otherwise gives "---". An entry
	 * passes the date check unless its start or end lies after tomorrow's midnight, and a missing
	 * date passes. Matching details from all voice totals are preferred. Only when none match are
	 * the totals' own usedAmounts lists read.
	 */
	private fun buildVoiceCountText(): String {
		return if (productInfo.billingActive) {
			val voiceTotals = voiceRecords()
			val details = voiceTotals.flatMap { total ->
				total.customerUsageTotals.details
					?.filter { detail ->
						val tomorrow = DateUtils.instance.tomorrowMidnight()
						!(detail.period?.startDate?.after(tomorrow) ?: false) && !(detail.period?.endDate?.after(tomorrow) ?: false)
					}
					?.filter { it.amountType == AmountType.COUNT }
					?: emptyList()
			}

			val usedAmounts = if (details.isNotEmpty()) {
				details.mapNotNull { it.usedAmount }
			} else {
				// no matching details, fall back to the totals themselves
				val totals = voiceTotals.map { it.customerUsageTotals }
					.filter { total ->
						val tomorrow = DateUtils.instance.tomorrowMidnight()
						!(total.period?.startDate?.after(tomorrow) ?: false) && !(total.period?.endDate?.after(tomorrow) ?: false)
					}
					.filter { it.amountType == AmountType.COUNT }
				if (totals.isEmpty()) {
					// Returns from the whole function, not just the else branch, so "0" is shown
					// when neither details nor totals match.
					return "0"
				}
				totals.flatMap { total -> total.usedAmounts?.mapNotNull { it.usedAmount } ?: emptyList() }
			}
			usedAmounts
				.sum()
				.toString()
		} else {
			"---"
		}
	}

	/**
	 * Uses the same selection as buildVoiceCountText but for TIME_VOLUME entries. When nothing
	 * matches at all, it gives "---" instead of "0".
	 */
	private fun buildVoiceMinuteText(): String {
		return if (productInfo.billingActive) {
			val voiceTotals = voiceRecords()
			val details = voiceTotals.flatMap { total ->
				total.customerUsageTotals.details
					?.filter { detail ->
						val tomorrow = DateUtils.instance.tomorrowMidnight()
						!(detail.period?.startDate?.after(tomorrow) ?: false) && !(detail.period?.endDate?.after(tomorrow) ?: false)
					}
					?.filter { it.amountType == AmountType.TIME_VOLUME }
					?: emptyList()
			}

			// Whichever list is chosen, its sum is divided by 60 and rounded. For example, 150 and
			// 45 give 195 / 60 = 3.25, shown as "3", and a sum of 90 rounds up to "2".
			val usedAmounts = if (details.isNotEmpty()) {
				details.mapNotNull { it.usedAmount }
			} else {
				// no matching details, fall back to the totals themselves
				val totals = voiceTotals.map { it.customerUsageTotals }
					.filter { total ->
						val tomorrow = DateUtils.instance.tomorrowMidnight()
						!(total.period?.startDate?.after(tomorrow) ?: false) && !(total.period?.endDate?.after(tomorrow) ?: false)
					}
					.filter { it.amountType == AmountType.TIME_VOLUME }
				if (totals.isEmpty()) {
					return "---"
				}
				totals.flatMap { total -> total.usedAmounts?.mapNotNull { it.usedAmount } ?: emptyList() }
			}
			(usedAmounts.sum().toFloat() / 60.0).roundToInt().toString()
		} else {
			"---"
		}
	}

	/**
	 * Voice-and-message COUNT quotas are summarized as a rounded used total and a rounded initial
	 * total. Here the date check is against now: an entry is dropped only if it starts after now
	 * or ended before now, and a missing date passes. Detail entries win when any remain;
	 * otherwise the quotas' own amounts are summed, and with nothing left both sums are "0".
	 */
	private fun messageVoiceSummary(): BookedOption {
		// Date Filtering
		val messageVoiceItems = countMessageVoiceItems()
		// Details of all matching quotas are flattened into one list, and a quota with null
		// details contributes nothing.
		val dateFilteredDetails = messageVoiceItems.map { it.customerUsageQuotas.details }.flatMap {
			it.orEmpty().filter {
				val today = DateUtils.instance.now()
				val started = it.validFor?.startDate?.after(today) ?: false
				val ended = it.validFor?.endDate?.before(today) ?: false
				!(started || ended)
			}
		}

		return dateFilteredDetails
			.filter { it.amountType == AmountType.COUNT }
			.let { detailItems ->

				if (detailItems.isNotEmpty()) {
					BookedOption(
						detailItems.mapNotNull { it.usedAmount }.sum().roundToInt().toString(),
						detailItems.mapNotNull { it.initialAmount }.sum().roundToInt().toString()
					)
				} else {
					val summaries = messageVoiceItems.map { it.customerUsageQuotas }.filter {
						val today = DateUtils.instance.now()
						val started = it.validFor?.startDate?.after(today) ?: false
						val ended = it.validFor?.endDate?.before(today) ?: false
						!(started || ended)
					}.filter {
						it.amountType == AmountType.COUNT
					}
					BookedOption(
						summaries.mapNotNull { it.usedAmount }.sum().roundToInt().toString(),
						summaries.mapNotNull { it.initialAmount }.sum().roundToInt().toString()
					)
				}
			}
	}

	/**
	 * Applies the same two-level selection to message COUNT quotas. Example: details used 12 and 3
	 * with initial 50 and 50 yield "15" and "100".
	 */
	private fun messageSummary(): BookedOption {
		// Date Filtering
		val messageItems = countMessageItems()
		val dateFilteredDetails = messageItems.map { it.customerUsageQuotas.details }.flatMap {
			it.orEmpty().filter {
				val today = DateUtils.instance.now()
				val started = it.validFor?.startDate?.after(today) ?: false
				val ended = it.validFor?.endDate?.before(today) ?: false
				!(started || ended)
			}
		}

		val detailSummary = dateFilteredDetails
			.filter { it.amountType == AmountType.COUNT }
			.let { detailItems ->

				if (detailItems.isNotEmpty()) {
					BookedOption(
						detailItems.mapNotNull { it.usedAmount }.sum().roundToInt().toString(),
						detailItems.mapNotNull { it.initialAmount }.sum().roundToInt().toString()
					)
				} else {
					val messageSummaries = messageItems.map { it.customerUsageQuotas }.filter {
						val today = DateUtils.instance.now()
						val started = it.validFor?.startDate?.after(today) ?: false
						val ended = it.validFor?.endDate?.before(today) ?: false
						!(started || ended)
					}.filter {
						it.amountType == AmountType.COUNT
					}
					BookedOption(
						messageSummaries.mapNotNull { it.usedAmount }.sum().roundToInt().toString(),
						messageSummaries.mapNotNull { it.initialAmount }.sum().roundToInt().toString()
					)
				}
			}
		return detailSummary
	}

	/**
	 * This is the message counterpart of buildVoiceCountText: COUNT details of message totals come
	 * first, then the totals' own used amounts, and "---" is shown while billing is inactive.
	 */
	private fun buildMessageCountText(): String {
		val text = if (productInfo.billingActive) {
			val messagTotals = messageRecords()
			val messageDetails = messagTotals.flatMap { total ->
				total.customerUsageTotals.details
					?.filter { detail ->
						val tomorrow = DateUtils.instance.tomorrowMidnight()
						!(detail.period?.startDate?.after(tomorrow) ?: false) && !(detail.period?.endDate?.after(tomorrow) ?: false)
					}
					?.filter { it.amountType == AmountType.COUNT }
					?: emptyList()
			}

			val usedAmounts = if (messageDetails.isNotEmpty()) {
				messageDetails.mapNotNull { it.usedAmount }
			} else {
				// no matching details, fall back to the totals themselves
				val totals = messagTotals.map { it.customerUsageTotals }
					.filter { total ->
						val tomorrow = DateUtils.instance.tomorrowMidnight()
						!(total.period?.startDate?.after(tomorrow) ?: false) && !(total.period?.endDate?.after(tomorrow) ?: false)
					}
					.filter { it.amountType == AmountType.COUNT }
				if (totals.isEmpty()) {
					// Leaves the function directly, so "0" is shown when neither details nor
					// totals match.
					return "0"
				}
				totals.flatMap { total -> total.usedAmounts?.mapNotNull { it.usedAmount } ?: emptyList() }
			}
			usedAmounts.sum().toString()
		} else {
			"---"
		}
		return text
	}

	/**
	 * Time-volume voice quotas are selected as in the other summaries, and each sum is divided by
	 * 60 and rounded separately. Example: initial 6000 and used 1830 give "100" and "31", since
	 * 30.5 rounds up.
	 */
	private fun voiceMinuteSummary(): BookedOption {
		// Date Filtering
		val voiceTimeRecords = voiceTimeRecords()
		val dateFilteredDetails = voiceTimeRecords.map { it.customerUsageQuotas.details }.flatMap {
			it.orEmpty().filter {
				val today = DateUtils.instance.now()
				val started = it.validFor?.startDate?.after(today) ?: false
				val ended = it.validFor?.endDate?.before(today) ?: false
				!(started || ended)
			}
		}

		val returnVal = dateFilteredDetails
			.filter { it.amountType == AmountType.TIME_VOLUME }
			.let { detailItems ->

				if (detailItems.isNotEmpty()) {
					val totalMinutes = detailItems.mapNotNull { it.initialAmount }.sum() / 60.0
					val usedMinutes = detailItems.mapNotNull { it.usedAmount }.sum() / 60.0
					BookedOption(usedMinutes.roundToInt().toString(), totalMinutes.roundToInt().toString())
				} else {
					val quotaSummary = voiceTimeRecords.map { it.customerUsageQuotas }.filter {
						val today = DateUtils.instance.now()
						val started = it.validFor?.startDate?.after(today) ?: false
						val ended = it.validFor?.endDate?.before(today) ?: false
						!(started || ended)
					}.filter {
						it.amountType == AmountType.TIME_VOLUME
					}
					val totalMinutes = quotaSummary.mapNotNull { it.initialAmount }.sum() / 60.0
					val usedMinutes = quotaSummary.mapNotNull { it.usedAmount }.sum() / 60.0
					BookedOption(usedMinutes.roundToInt().toString(), totalMinutes.roundToInt().toString())
				}
			}
		return returnVal
	}


	/**
	 * True when a current data quota exists, in which case firstDataText is built from that
	 * quota's initial amount.
	 */
	fun hasDataAmountText(): Boolean {
		return currentDataItems().any() && !firstDataText().isBlank()
	}

	fun hasVoiceTimeData(): Boolean {
		return voiceTimeRecords().any()
	}

	fun hasMessageVoiceData(): Boolean {
		return countMessageVoiceItems().any()
	}

	fun hasMessageCountData(): Boolean {
		return countMessageItems().any()
	}

	/**
	 * Combined voice-and-message quotas also count here, because countMessageItems matches them
	 * too.
	 */
	fun hasVoiceOrMessageData(): Boolean {
		return hasVoiceTimeData() || hasMessageCountData()
	}

	fun hasActiveStatus(): Boolean {
		return productInfo.status == CustomerProductState.ACTIVE || productInfo.status == CustomerProductState.PENDING_TERMINATE || productInfo.status == CustomerProductState.SUSPENDED
	}

	fun getMessageSummaryValue(): String? {
		val summary = messageSummary()
		return summary.getValue()
	}

	fun getMessageSummaryText(): String? {
		val summary = messageSummary()
		return if (!hasMessageCountData()) buildMessageCountText() else summary.getKey()
	}

	/**
	 * Starts from the current usage and replaces it only when the period end is still ahead,
	 * billingStartDate (epoch 0 when null) lies in the past, and both day counts are positive. The
	 * rate per elapsed day is multiplied by the days from billing start to period end. Example:
	 * 2,000,000 used after 10 days over a 30-day span gives 6,000,000, converted with toGigaUnit.
	 */
	fun getProjectedDataText(): CharSequence {
		var data = SiUnitValue(currentDataUsage(), "k", "B").toGigaUnit()
		if (periodEnd.isAfterNow) {
			//Calculate the data usage per day
			val billingStartInstant = Instant.ofEpochMilli(productInfo.billingStartDate ?: 0L)
			val now = Instant.now()
			if (now.isAfter(billingStartInstant)) {
				// Integer division truncates to whole days, so during the first day after billing
				// start durationUsed is 0 and the current usage is returned unchanged.
				val durationUsed = Interval(billingStartInstant, now).toDurationMillis() / 1000 / 60 / 60 / 24
				if (periodEnd.isAfter(billingStartInstant)) {
					val remainingDaysOfPeriod = Interval(billingStartInstant, periodEnd).toDurationMillis() / 1000 / 60 / 60 / 24
					if (durationUsed > 0 && remainingDaysOfPeriod > 0) {
						val absoluteValue = (currentDataUsage() / durationUsed) * remainingDaysOfPeriod
						data = SiUnitValue(absoluteValue, "k", "B").toGigaUnit()
					}
				}
			}
		}
		return data.toString()
	}

	fun getPeriodEndText(): CharSequence {
		// Prints periodEnd as dd.MM.yyyy when a current data quota exists, and "---" otherwise.
		return if (currentDataItems().firstOrNull() != null) dateFormatter.print(periodEnd) else null ?: "---"
	}

	fun getVoiceCountText(): CharSequence {
		return buildVoiceCountText()
	}

	fun getVoiceMinuteText(): String? {
		val summary = voiceMinuteSummary()
		return summary.getValue()
	}

	/**
	 * When voice time quotas exist, the summary's key is shown, or "---" if it is null. Without
	 * them, the minutes are built from usage totals.
	 */
	fun getVoiceTimeText(): String {
		val summary = voiceMinuteSummary()
		return if (hasVoiceTimeData()) summary.getKey() ?: "---" else buildVoiceMinuteText()
	}

	fun hasDataUsage(): Boolean {
		return currentDataUsage() > 0 && hasDataAmountText()
	}

	/**
	 * Joins the summary's key and value as "key / value", with "-" standing in for a missing part.
	 */
	fun getMessageVoiceText(): String {
		val summary = messageVoiceSummary()
		val firstNum = summary.getKey() ?: "-"
		val secondNum = summary.getValue() ?: "-"
		return "$firstNum / $secondNum"
	}

	/**
	 * Returns a gauge angle from 0 to 360: used over available times 360, rounded. It is capped at
	 * 360 once usage reaches the allowance and is 0 when the allowance is zero. Both amounts go
	 * through toBaseUnit from the same kilobyte input. Example: 1.5 of 6 gives 0.25 * 360 = 90.
	 */
	fun getDataUsagePercent(): Int {
		val initialItem = currentDataItems().firstOrNull()
		val initialAmount = initialItem?.customerUsageQuotas?.initialAmount ?: 0.0
		val usedAmount = SiUnitValue(currentDataUsage(), "k", "B").toBaseUnit()
		val availableAmount = SiUnitValue(initialAmount, "k", "B").toBaseUnit()
		var returnValue = 0
		if (availableAmount.value != 0.0) {
			returnValue = if (usedAmount.value >= availableAmount.value) {
				360
			} else {
				val deg360 = 360
				(usedAmount.value / availableAmount.value * deg360).roundToInt()
			}
		}
		// Written on every call, including 0 when there is no allowance.
		appPreferences.lastDataCircleAngle = returnValue
		return returnValue
	}

	fun isRenewable(): Boolean {
		return productInfo.contractExtensionAllowed
	}

	fun getFirstDataText(): CharSequence {
		return firstDataText()
	}

	fun getTotalDataText(): CharSequence {
		return totalDataText()
	}

	/**
	 * Reads back the angle that getDataUsagePercent last stored.
	 */
	fun getSavedPercent(): Int {
		return appPreferences.lastDataCircleAngle
	}

	fun getUsageAvailable(): Boolean {
		return usageAvailable
	}

	fun getHeadlineAvailable(): Boolean {
		return headlineAvailable
	}

	fun getShowAlert(): Boolean {
		return showAlert
	}

	fun getSummaryAvailable(): Boolean {
		return summaryAvailable
	}
}
