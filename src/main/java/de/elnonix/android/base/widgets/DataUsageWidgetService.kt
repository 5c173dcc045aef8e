/*
 * Refreshes a home-screen data-usage widget as a scheduled job: it checks the login state, fetches
 * the customer in the background, and broadcasts usage figures to every instance of
 * DataUsageWidgetProvider. Control runs from onStartJob to loadUsageAndReport, and from there into
 * the fetchCustomer callback. That callback broadcasts a loading state, then sends a data,
 * inactive or error broadcast, and ends the job with jobFinished. The format and summarize helpers
 * read the selected product's usage totals and quotas. They keep only entries whose validity
 * period fits the current time, prefer the nested detail entries, and fall back to the top-level
 * entries when no detail qualifies.
 */
package de.elnonix.android.base.widgets

import account.AccountRepository
import android.app.job.JobParameters
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import app.api.ResultStatus
import app.api.model.AmountType
import app.api.model.CustomerProductState
import app.billing2.CustomerInfo
import app.billing2.ProductInfo
import app.core.DateUtils
import app.core.DevicePrefs
import app.graphql.CustomerQuery
import app.product.CustomerUsageQuotas
import app.product.CustomerUsageTotals
import app.units.ServiceKind
import app.units.SiUnitValue
import app.units.UnitValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import kotlin.math.roundToInt

/**
 * Runs under the platform job scheduler; besides the two injected dependencies it holds no state,
 * so each job start recomputes everything from a fresh fetch.
 */
class DataUsageWidgetService : JobService() {
    /**
     * Injected through Koin; supplies the login check and the asynchronous customer fetch.
     */
    private val apiService: AccountRepository by inject()
    /**
     * Injected through Koin; only its selectedProduct index is read, to pick one entry from the
     * customer's unique products.
     */
    private val usageRepository: DevicePrefs by inject()

    /**
     * onStartJob runs on the main thread, so the fetch moves to a coroutine and the job reports
     * itself as still running; jobFinished must then be called later from loadUsageAndReport.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        var isSuspended = false
        if (apiService.isLoggedIn) {
            // Dispatchers.IO keeps the network fetch off the main thread; the coroutine is not
            // tied to onStopJob, so stopping the job does not cancel it.
            CoroutineScope(Dispatchers.IO).launch { loadUsageAndReport(params) }
            isSuspended = true
        } else {
            // Logged-out users get a dedicated widget state; the job is finished at once without
            // rescheduling, and onStartJob returns false.
            broadcastNotLoggedIn()
            jobFinished(params, false)
        }
        // `true` means we have more work to do
        return isSuspended
    }

    // Nothing to do
    override fun onStopJob(params: JobParameters): Boolean = false

    /**
     * Calls fetchCustomer and does all its work inside the result callback, so everything below
     * runs once per callback invocation.
     */
    private suspend fun loadUsageAndReport(params: JobParameters) {
        apiService.fetchCustomer { result ->
            broadcastLoading()
            // Only SUCCESS and ERROR reach jobFinished below; any other status returns from the
            // lambda early, leaving the job open for a later invocation.
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    // The result is read as a nullable CustomerInfo; a null customer, a null
                    // product list or an out-of-range selectedProduct index all lead to a null
                    // product.
                    val customerInfo = result.data as CustomerInfo?
                    val product = customerInfo?.uniqueProducts?.getOrNull(usageRepository.selectedProduct)
                    // With no product, nothing beyond the loading broadcast is sent, but the job
                    // is still finished at the end of the callback.
                    if (product != null) {
                        // Only ACTIVE and PENDING_TERMINATE products show usage figures; every
                        // other state switches the widget to its inactive view.
                        if (product.status == CustomerProductState.ACTIVE
                            || product.status == CustomerProductState.PENDING_TERMINATE) {
                            // Holds the used data volume from getUsedDataVolume in giga units; it
                            // is sent as EXTRA_USED_DATA and is also the first argument to the
                            // progress calculation.
                            val remainingData = getUsedDataVolume(product)
                            val dataTotal = getDataVolumeTotal(product)
                            // When a COUNT quota exists, the SMS text becomes "used / quota" (for
                            // example ("12", "100") gives "12 / 100"); otherwise it falls back to
                            // the plain summed message count.
                            val consumedSms = summarizeConsumption(product.usageQuotas)
                            val smsText = consumedSms?.let { consumed ->
                                val prevTotal = consumed.second
                                prevTotal?.let { "${consumed.first ?: "-"} / $prevTotal" }
                                    ?: formatMessageCount(
                                        product.usageTotals,
                                        product.billingActive,
                                    )
                            } ?: formatMessageCount(
                                product.usageTotals,
                                product.billingActive,
                            )
                            // Sums the voice entries measured as COUNT, or gives "---" when
                            // billing is inactive.
                            val voiceText = formatVoiceCount(
                                product.usageTotals, product.billingActive)
                            // Gives voice quotas in time units, already divided by 60, as "used /
                            // quota"; without one, formatVoiceMinutes supplies a used-only figure
                            // or null.
                            val consumedCombinedVoice = buildCombinedConsumption(product.usageQuotas)
                            val voiceVolumeText = consumedCombinedVoice?.let { consumed ->
                                val prevQuota = consumed.second
                                prevQuota?.let { "${consumed.first ?: "-"} / $prevQuota" }
                                    ?: formatVoiceMinutes(
                                        product.usageTotals,
                                        product.billingActive)
                            } ?: formatVoiceMinutes(
                                product.usageTotals,
                                product.billingActive,
                            )
                            // Non-null only when a quota covers both messages and voice; it is
                            // passed as a pair and split into two extras.
                            val summarizeCombinedSMSVoiceDataCount = summarizeCountConsumption(product.usageQuotas)
                            // A null dataTotal leaves out EXTRA_ALLOTTED_DATA and makes the
                            // progress percentage 100.
                            broadcastDataFetched(voiceText,
                                voiceVolumeText,
                                smsText,
                                remainingData.toString(),
                                summarizeCombinedSMSVoiceDataCount,
                                dataTotal?.toString(),
                                computeProgressPercent(remainingData, dataTotal))
                        } else {
                            // Reached for any product state other than the two accepted above.
                            broadcastInactive()
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    // Lets the widget show its error view; the job is then finished without a
                    // retry.
                    broadcastError()
                }
                else -> return@fetchCustomer
            }
            // Passing false tells the scheduler not to reschedule this run.
            jobFinished(params, false)
        }
    }

    /**
     * Sends one explicit broadcast per placed widget of DataUsageWidgetProvider, each tagged with
     * its appWidgetId, so the provider can update every instance on its own.
     */
    private fun broadcastDataFetched(
        voiceAmount: String?,
        voiceVolumeText: String?,
        smsAmount: String?,
        remainingData: String?,
        remainingCombinedSmsVoiceDataCount: Pair<String, String>?,
        totalData: String?,
        progressBarPercentage: Int,
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(baseContext)
        val thisAppWidgetComponentName =
            ComponentName(baseContext, DataUsageWidgetProvider::class.java)
        // With no placed widgets this array is empty and no broadcast is sent.
        val idsWeCareAbout = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName)
        for (appWidgetId in idsWeCareAbout) {
            val intent = Intent(baseContext, DataUsageWidgetProvider::class.java)
            intent.action = ACTION_DATA_FETCHED
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // EXTRA_IS_MINUTES is written in both branches; when both voice texts are non-null,
            // the later write wins and the flag ends up false.
            voiceAmount?.let {
                intent.putExtra(EXTRA_VOICE, voiceAmount)
                intent.putExtra(EXTRA_IS_MINUTES, true)
            }
            voiceVolumeText?.let {
                intent.putExtra(EXTRA_VOICE_VOLUME, voiceVolumeText)
                intent.putExtra(EXTRA_IS_MINUTES, false)
            }
            // Put even when null, unlike the optional extras around it.
            intent.putExtra(EXTRA_SMS, smsAmount)

            intent.putExtra(EXTRA_USED_DATA, remainingData)

            // The first value of the pair is the used amount and the second is the quota, matching
            // the order built in summarizeCountConsumption.
            remainingCombinedSmsVoiceDataCount?.run {
                intent.putExtra(EXTRA_COMBINED_SMS_VOICE_CONSUMPTION, remainingCombinedSmsVoiceDataCount.first)
                intent.putExtra(EXTRA_COMBINED_SMS_VOICE_QUOTA, remainingCombinedSmsVoiceDataCount.second)
            }
            // Only added when a data quota exists; computeProgressPercent has already treated a
            // missing total as 100 percent.
            totalData?.let { intent.putExtra(EXTRA_ALLOTTED_DATA, totalData) }
            // Always present, ranging from 0 to 100 as computed in computeProgressPercent.
            intent.putExtra(EXTRA_PROGRESS_BAR_PERCENT, progressBarPercentage)
            baseContext.sendBroadcast(intent)
        }
    }

    /**
     * Same per-widget fan-out as broadcastDataFetched, but it carries only the action and the
     * widget id.
     */
    private fun broadcastError() {
        val appWidgetManager = AppWidgetManager.getInstance(baseContext)
        val thisAppWidgetComponentName =
            ComponentName(baseContext, DataUsageWidgetProvider::class.java)
        val idsWeCareAbout = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName)
        for (appWidgetId in idsWeCareAbout) {
            val intent = Intent(baseContext, DataUsageWidgetProvider::class.java)
            intent.action = ACTION_ERROR
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            baseContext.sendBroadcast(intent)
        }
    }

    /**
     * Per-widget broadcast with the inactive action and no usage extras.
     */
    private fun broadcastInactive() {
        val appWidgetManager = AppWidgetManager.getInstance(baseContext)
        val thisAppWidgetComponentName =
            ComponentName(baseContext, DataUsageWidgetProvider::class.java)
        val idsWeCareAbout = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName)
        for (appWidgetId in idsWeCareAbout) {
            val intent = Intent(baseContext, DataUsageWidgetProvider::class.java)
            intent.action = ACTION_INACTIVE
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            baseContext.sendBroadcast(intent)
        }
    }

    /**
     * Sent at the start of every fetchCustomer callback, before its status is checked.
     */
    private fun broadcastLoading() {
        val appWidgetManager = AppWidgetManager.getInstance(baseContext)
        val thisAppWidgetComponentName =
            ComponentName(baseContext, DataUsageWidgetProvider::class.java)
        val idsWeCareAbout = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName)
        for (appWidgetId in idsWeCareAbout) {
            val intent = Intent(baseContext, DataUsageWidgetProvider::class.java)
            intent.action = ACTION_LOADING
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            baseContext.sendBroadcast(intent)
        }
    }

    /**
     * Called directly from onStartJob without a fetch, so it carries only the widget id.
     */
    private fun broadcastNotLoggedIn() {
        val appWidgetManager = AppWidgetManager.getInstance(baseContext)
        val thisAppWidgetComponentName =
            ComponentName(baseContext, DataUsageWidgetProvider::class.java)
        val idsWeCareAbout = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName)
        for (appWidgetId in idsWeCareAbout) {
            val intent = Intent(baseContext, DataUsageWidgetProvider::class.java)
            intent.action = ACTION_NOT_LOGGED_IN
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            baseContext.sendBroadcast(intent)
        }
    }

    /**
     * Sums the used message counts as a string, or returns "---" when billing is inactive. Detail
     * entries win; top-level totals are only used when no detail qualifies. For example,
     * qualifying details with used amounts 3 and 5 give "8".
     */
    private fun formatMessageCount(
        usageTotals: List<CustomerQuery.UsageTotal>,
        billingActive: Boolean,
    ): String {
        // The "---" placeholder replaces any count while billing is not active.
        return if (!billingActive) "---"
        else {
            val totals = usageTotals
                .filter { it.customerUsageTotals.usageType == ServiceKind.Message.value }
            val details = mutableListOf<CustomerUsageTotals.Detail>()
            for (t in totals) {
                val currDetails = t.customerUsageTotals.details
                val validDetails = currDetails
                    ?.filter {
                        // Keeps a detail unless its start or end date lies after tomorrow's
                        // midnight; missing periods or dates count as "not after", so such details
                        // are kept.
                        !(it.period?.startDate
                            ?.after(DateUtils.instance.tomorrowMidnight()) ?: false)
                                && !(it.period?.endDate
                            ?.after(DateUtils.instance.tomorrowMidnight())
                            ?: false)
                    }
                    ?.filter { it.amountType == AmountType.COUNT } ?: emptyList()
                // Collects qualifying details across all message totals, so several totals add
                // into one sum.
                details.addAll(validDetails)
            }
            // If no entry is found, try to use the main top-level details
            val usedAmounts = if (details.isEmpty()) {
                // Add all usage types to list if COUNT
                val summarizeMainList = totals.map { it.customerUsageTotals }.filter {
                    // Applies the same period rule and the COUNT filter to the top-level totals,
                    // which are used only when no detail qualified.
                    !(it.period?.startDate
                        ?.after(DateUtils.instance.tomorrowMidnight()) ?: false)
                            && !(it.period?.endDate
                        ?.after(DateUtils.instance.tomorrowMidnight())
                        ?: false)
                }.filter { it.amountType == AmountType.COUNT }
                if (summarizeMainList.isEmpty()) {
                    // This return leaves formatMessageCount itself, not just the if-expression, so
                    // the result is "0" rather than a sum.
                    return "0"
                } else {
                    val usageAmount = mutableListOf<Int>()
                    for (item in summarizeMainList) {
                        // Add all amounts
                        val allAmounts = item.usedAmounts?.mapNotNull { it.usedAmount } ?: emptyList()
                        usageAmount.addAll(allAmounts)
                    }
                    usageAmount
                }
            } else {
                // Get a list of all used amounts from detail entries
                details.mapNotNull { it.usedAmount }
            }
            // An empty list sums to 0, so details that exist but have no used amounts also give
            // "0".
            usedAmounts
                .sum()
                .toString()
        }
    }

    /**
     * Works like formatMessageCount, but for the voice usage type, still counting only COUNT
     * entries.
     */
    private fun formatVoiceCount(
        usageTotals: List<CustomerQuery.UsageTotal>,
        billingActive: Boolean,
    ): String {
        // Gives the same "---" placeholder as the message count when billing is inactive.
        return if (!billingActive) "---"
        else {
            val totals = usageTotals
                .filter { it.customerUsageTotals.usageType == ServiceKind.Voice.value }
            val details = mutableListOf<CustomerUsageTotals.Detail>()
            for (t in totals) {
                val currDetails = t.customerUsageTotals.details
                val validDetails = currDetails
                    ?.filter {
                        !(it.period?.startDate
                            ?.after(DateUtils.instance.tomorrowMidnight()) ?: false)
                                && !(it.period?.endDate
                            ?.after(DateUtils.instance.tomorrowMidnight())
                            ?: false)
                    }
                    ?.filter { it.amountType == AmountType.COUNT } ?: emptyList()
                details.addAll(validDetails)
            }
            // If no entry is found, try to use the main top-level details
            val usedAmounts = if (details.isEmpty()) {
                // Add all usage types to list if COUNT
                val summarizeMainList = totals.map { it.customerUsageTotals }.filter {
                    !(it.period?.startDate
                        ?.after(DateUtils.instance.tomorrowMidnight()) ?: false)
                            && !(it.period?.endDate
                        ?.after(DateUtils.instance.tomorrowMidnight())
                        ?: false)
                }.filter { it.amountType == AmountType.COUNT }
                if (summarizeMainList.isEmpty()) {
                    // Leaves the whole function with "0" when neither detail nor top-level voice
                    // totals qualify.
                    return "0"
                } else {
                    val usageAmount = mutableListOf<Int>()
                    for (item in summarizeMainList) {
                        // Add all amounts
                        val allAmounts = item.usedAmounts?.mapNotNull { it.usedAmount } ?: emptyList()
                        usageAmount.addAll(allAmounts)
                    }
                    usageAmount
                }
            } else {
                // Get a list of all used amounts from detail entries
                details.mapNotNull { it.usedAmount }
            }
            usedAmounts
                .sum()
                .toString()
        }
    }

    /**
     * Sums voice entries of type TIME_VOLUME, divides by 60 and rounds; it returns null rather
     * than "0" when nothing qualifies, which lets the caller leave out EXTRA_VOICE_VOLUME.
     */
    private fun formatVoiceMinutes(
        usageTotals: List<CustomerQuery.UsageTotal>,
        billingActive: Boolean,
    ): String? {
        return if (!billingActive) "---"
        else {
            val totals = usageTotals
                .filter { it.customerUsageTotals.usageType == ServiceKind.Voice.value }
            val details = mutableListOf<CustomerUsageTotals.Detail>()
            for (t in totals) {
                val currDetails = t.customerUsageTotals.details
                val validDetails = currDetails
                    ?.filter {
                        !(it.period?.startDate
                            ?.after(DateUtils.instance.tomorrowMidnight()) ?: false)
                                && !(it.period?.endDate
                            ?.after(DateUtils.instance.tomorrowMidnight())
                            ?: false)
                    }
                    ?.filter { it.amountType == AmountType.TIME_VOLUME } ?: emptyList()
                details.addAll(validDetails)
            }
            // If no entry is found, try to use the main top-level details
            val usedAmounts = if (details.isEmpty()) {
                // Add all usage types to list if TIME_VOLUME
                val summarizeMainList = totals.map { it.customerUsageTotals }.filter {
                    !(it.period?.startDate
                        ?.after(DateUtils.instance.tomorrowMidnight()) ?: false)
                            && !(it.period?.endDate
                        ?.after(DateUtils.instance.tomorrowMidnight())
                        ?: false)
                }.filter { it.amountType == AmountType.TIME_VOLUME }
                if (summarizeMainList.isEmpty()) {
                    // Null exits the function; the caller passes it on as a missing voice volume.
                    return null
                } else {
                    val usageAmount = mutableListOf<Int>()
                    for (item in summarizeMainList) {
                        // Add all amounts
                        val allAmounts = item.usedAmounts?.mapNotNull { it.usedAmount } ?: emptyList()
                        usageAmount.addAll(allAmounts)
                    }
                    usageAmount
                }
            } else {
                // Get a list of all used amounts from detail entries
                details.mapNotNull { it.usedAmount }
            }
            (usedAmounts.sum().toFloat() / 60.0).roundToInt().toString()
        }
    }

    /**
     * Returns the used and total amounts of COUNT quotas valid right now, as rounded strings.
     * Quotas of every usage type are considered, and the result is null when none qualify.
     */
    private fun summarizeConsumption(consumption: List<CustomerQuery.UsageQuota>): Pair<String, String>? =
        consumption.let { list ->
            val allBookedOptions = mutableListOf<CustomerUsageQuotas.Detail>()
            for (b in list) {
                val detailsList =
                    b.customerUsageQuotas.details?.filter {
                        // A detail is current when its start is not after now and its end is not
                        // before now; missing dates pass this check.
                        !(it.validFor?.startDate
                        ?.after(DateUtils.instance.now()) ?: false)
                                && !(it.validFor?.endDate
                        ?.before(DateUtils.instance.now()) ?: false)
                    } ?: emptyList()
                allBookedOptions.addAll(detailsList)
            }
            allBookedOptions.filter { it.amountType == AmountType.COUNT }.let {
                if (it.isNotEmpty()) {
                    // Amounts are Doubles; for example, used amounts 12.4 and 3 with initial
                    // amounts 100 and 50 give the pair ("15", "150").
                    val quota = it.mapNotNull { o -> o.initialAmount }.sum()
                    val amount = it.mapNotNull { o -> o.usedAmount }.sum()
                    Pair(amount.roundToInt().toString(),
                        quota.roundToInt().toString())
                } else {
                    // Otherwise, summarize main list
                    val summarizeCombinedList =
                        list.map { it.customerUsageQuotas }
                            .filter {
                                // Falls back to the top-level quota values with the same
                                // current-time rule, used only when no detail entry is a COUNT.
                                !(it.validFor?.startDate
                                    ?.after(DateUtils.instance.now()) ?: false)
                                        && !(it.validFor?.endDate
                                    ?.before(DateUtils.instance.now()) ?: false)
                            }.filter { it.amountType == AmountType.COUNT }
                    if (summarizeCombinedList.isNotEmpty()) {
                        val quota = summarizeCombinedList
                            .mapNotNull { o -> o.initialAmount }
                            .sum()
                        val amount = summarizeCombinedList
                            .mapNotNull { o -> o.usedAmount }
                            .sum()
                        Pair(amount.roundToInt().toString(),
                            quota.roundToInt().toString())
                    } else {
                        // Null makes the caller use formatMessageCount instead of a "used / quota"
                        // text.
                        null
                    }
                }
            }
        }

    /**
     * Works like summarizeConsumption, but for TIME_VOLUME quotas, dividing both sums by 60 before
     * rounding.
     */
    private fun buildCombinedConsumption(consumption: List<CustomerQuery.UsageQuota>): Pair<String, String>? {
        val summarizeCombinedList = mutableListOf<CustomerUsageQuotas.Detail>()
        consumption.let {
            for (b in it) {
                val detailsList =
                    b.customerUsageQuotas.details?.filter {
                        !(it.validFor?.startDate
                            ?.after(DateUtils.instance.now()) ?: false)
                                && !(it.validFor?.endDate
                            ?.before(DateUtils.instance.now()) ?: false)
                    } ?: emptyList()
                summarizeCombinedList.addAll(detailsList)
            }
        }
        return summarizeCombinedList
            .filter { it.amountType == AmountType.TIME_VOLUME }
            .let {
                if (it.isNotEmpty()) {
                    // Divided before rounding: an initial amount of 6000 gives "100", and a used
                    // amount of 930 gives 15.5 and then "16".
                    val quota = it.mapNotNull { o -> o.initialAmount }.sum() / 60.0
                    val amount = it.mapNotNull { o -> o.usedAmount }.sum() / 60.0
                    Pair(
                        amount.roundToInt().toString(),
                        quota.roundToInt().toString(),
                    )
                } else {
                    // Otherwise, summarize main list
                    val quotaList = consumption.map { it.customerUsageQuotas }
                    val summarizeMainList =
                        quotaList
                            .filter {
                                !(it.validFor?.startDate
                                    ?.after(DateUtils.instance.now()) ?: false)
                                        && !(it.validFor?.endDate
                                    ?.before(DateUtils.instance.now()) ?: false)
                            }.filter { it.amountType == AmountType.TIME_VOLUME }
                    if (summarizeMainList.isNotEmpty()) {
                        val quota = summarizeMainList
                            .mapNotNull { o -> o.initialAmount }
                            .sum() / 60.0
                        val amount = summarizeMainList
                            .mapNotNull { o -> o.usedAmount }
                            .sum() / 60.0
                        Pair(
                            amount.roundToInt().toString(),
                            quota.roundToInt().toString(),
                        )
                    } else {
                        // Null sends the caller to formatVoiceMinutes.
                        null
                    }
                }
            }
    }

    /**
     * Restricts the summary to top-level COUNT quotas whose usage types name both message and
     * voice. It then sums the current detail entries, or the top-level values as a fallback, into
     * a (used, quota) pair.
     */
    private fun summarizeCountConsumption(consumption: List<CustomerQuery.UsageQuota>): Pair<String, String>? =
        consumption.let { list ->
            list
                .filter { it.customerUsageQuotas.amountType == AmountType.COUNT }
                .filter {
                    // Only quotas shared by messages and voice
                    val usageTypes = it.customerUsageQuotas.usageTypes
                    // A quota with a null usageTypes list, or one naming only one of the two
                    // services, is excluded.
                    usageTypes != null
                            && usageTypes.contains(ServiceKind.Message.value)
                            && usageTypes.contains(ServiceKind.Voice.value)
                }
                .let { combined ->
                    val allBookedOptions = mutableListOf<CustomerUsageQuotas.Detail>()
                    // Only quotas that passed both filters above add their current details.
                    for (b in combined) {
                        val detailsList =
                            b.customerUsageQuotas.details?.filter {
                                !(it.validFor?.startDate
                                    ?.after(DateUtils.instance.now()) ?: false)
                                        && !(it.validFor?.endDate
                                    ?.before(DateUtils.instance.now()) ?: false)
                            } ?: emptyList()
                        allBookedOptions.addAll(detailsList)
                    }
                    allBookedOptions
                        .filter { it.amountType == AmountType.COUNT }
                        .let {
                            if (it.isNotEmpty()) {
                                val quota = it.mapNotNull { o -> o.initialAmount }.sum()
                                val amount = it.mapNotNull { o -> o.usedAmount }.sum()
                                Pair(amount.roundToInt().toString(),
                                    quota.roundToInt().toString())
                            } else {
                                // Otherwise, summarize main list
                                val summarizeCombinedList =
                                    combined.map { it.customerUsageQuotas }
                                        .filter {
                                            // The fallback works on the same combined subset, not
                                            // on the full quota list.
                                            !(it.validFor?.startDate
                                                ?.after(DateUtils.instance.now()) ?: false)
                                                    && !(it.validFor?.endDate
                                                ?.before(DateUtils.instance.now()) ?: false)
                                        }.filter { it.amountType == AmountType.COUNT }
                                if (summarizeCombinedList.isNotEmpty()) {
                                    val quota = summarizeCombinedList
                                        .mapNotNull { o -> o.initialAmount }
                                        .sum()
                                    val amount = summarizeCombinedList
                                        .mapNotNull { o -> o.usedAmount }
                                        .sum()
                                    Pair(amount.roundToInt().toString(),
                                        quota.roundToInt().toString())
                                } else {
                                    // Null keeps both combined extras out of the data broadcast.
                                    null
                                }
                            }
                        }
                }
        }

    /**
     * Takes the first quota from filterDataVolumeEntries and sums its used amounts into one value;
     * a product without a qualifying quota reports 0.
     */
    private fun getUsedDataVolume(product: ProductInfo): UnitValue {
        val used = filterDataVolumeEntries(product)
            .firstOrNull()
            ?.let { product ->
                val currDetails = product.customerUsageQuotas.details
                // When the details list exists but no entry qualifies, the result is 0.0; the
                // top-level usedAmount is read only when the details list itself is null.
                if (currDetails != null) {
                    // Stricter than the other helpers: the start must be before now and the end
                    // after now, so a detail with a missing date is excluded.
                    val details = currDetails
                        .filter {
                            // Filter only details that are valid at the moment
                            (it.validFor?.startDate?.before(DateUtils.instance.now()) ?: false)
                                    && (it.validFor?.endDate?.after(DateUtils.instance.now()) ?: false)
                                    && it.amountType == AmountType.DATA_VOLUME
                        }
                        .mapNotNull { it.usedAmount }
                    var volume = 0.0
                    details.forEach { volume += it }
                    volume
                } else {
                    product.customerUsageQuotas.usedAmount ?: 0.0
                }
            }
        // The raw amount is treated as a value with prefix "k" and symbol "B", then converted with
        // toGigaUnit.
        return SiUnitValue(
            used ?: 0.0,
            unitPrefix = "k",
            unitSymbol = "B",
        ).toGigaUnit()
    }

    /**
     * The first argument is the used volume, so the result is the percentage still left. For
     * example, 2 of 10 gives 100 - 20 = 80.
     */
    private fun computeProgressPercent(remainingData: Any?, totalData: Any?): Int {
        // A missing total shows a full bar.
        if (totalData == null) return 100
        // Arguments that are not UnitValue give 0.
        if (remainingData !is UnitValue || totalData !is UnitValue) return 0
        // Both values go to their base unit before dividing, so the ratio does not depend on the
        // prefixes they carry.
        val remaining = remainingData.toBaseUnit()
        val total = totalData.toBaseUnit()
        // A zero total would divide by zero, so it shows a full bar instead.
        return if (total.value != 0.0) {
            // Usage at or above the quota clamps to 0, which keeps the result from going negative.
            if (remaining.value >= total.value) 0
            else {
                // Return the remaining percentage
                100 - (remaining.value / total.value * 100).roundToInt()
            }
        } else 100
    }

    /**
     * Keeps quotas of type DATA_VOLUME that have an initial amount and are current. Both dates
     * must be present, the start must not lie after now, and the end must lie after now.
     */
    private fun filterDataVolumeEntries(product: ProductInfo): List<CustomerQuery.UsageQuota> =
        product
            .usageQuotas
            .mapNotNull {
                // Each element is cast to UsageQuota; a different element type would throw here.
                val quota = it as CustomerQuery.UsageQuota
                // Only include when data and time are suitable
                if (quota.customerUsageQuotas.amountType == AmountType.DATA_VOLUME
                    && quota.customerUsageQuotas.initialAmount != null
                    && quota.customerUsageQuotas.validFor
                        ?.startDate?.after(DateUtils.instance.now()) == false
                    && quota.customerUsageQuotas.validFor
                        ?.endDate?.after(DateUtils.instance.now()) == true
                ) {
                    quota
                } else {
                    null
                }
            }

    /**
     * The total is the initial amount of the same first quota used in getUsedDataVolume, in the
     * same units, so used and total stay comparable.
     */
    private fun getDataVolumeTotal(product: ProductInfo): UnitValue? =
        if (filterDataVolumeEntries(product).any()) {
            SiUnitValue(
                (filterDataVolumeEntries(product)
                    .first() as CustomerQuery.UsageQuota)
                    .customerUsageQuotas.initialAmount ?: 0.0,
                unitPrefix = "k",
                unitSymbol = "B",
            ).toGigaUnit()
        } else {
            // Null here leaves out the allotted-data extra and makes the progress 100.
            null
        }

    /**
     * Action strings and extra keys for the broadcasts to DataUsageWidgetProvider; any reader of
     * these intents needs the same constants.
     */
    companion object {
        const val ACTION_ERROR = "de.elnonix.android.base.widgets.ERROR"
        const val ACTION_INACTIVE = "de.elnonix.android.base.widgets.INACTIVE"
        const val ACTION_LOADING = "de.elnonix.android.base.widgets.LOADING"
        const val ACTION_NOT_LOGGED_IN = "de.elnonix.android.base.widgets.NOT_LOGGED_IN"
        const val ACTION_DATA_FETCHED = "de.elnonix.android.base.widgets.DATA_FETCHED"
        const val EXTRA_VOICE = "de.elnonix.android.base.widgets.EXTRA_VOICE"
        const val EXTRA_VOICE_VOLUME = "de.elnonix.android.base.widgets.EXTRA_VOICE_VOLUME"
        const val EXTRA_IS_MINUTES = "de.elnonix.android.base.widgets.EXTRA_IS_MINUTES"
        const val EXTRA_SMS = "de.elnonix.android.base.widgets.EXTRA_SMS"
        const val EXTRA_USED_DATA = "de.elnonix.android.base.widgets.EXTRA_USED_DATA"
        const val EXTRA_COMBINED_SMS_VOICE_CONSUMPTION = "de.elnonix.android.base.widgets.EXTRA_COMBINED_SMS_VOICE_CONSUMPTION"
        const val EXTRA_COMBINED_SMS_VOICE_QUOTA = "de.elnonix.android.base.widgets.EXTRA_COMBINED_SMS_VOICE_QUOTA"
        const val EXTRA_ALLOTTED_DATA = "de.elnonix.android.base.widgets.EXTRA_ALLOTTED_DATA"
        const val EXTRA_PROGRESS_BAR_PERCENT = "de.elnonix.android.base.widgets.EXTRA_PROGRESS_BAR_PERCENT"
    }
}
