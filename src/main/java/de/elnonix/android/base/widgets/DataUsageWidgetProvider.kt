/*
 * Drives a home-screen data-usage widget: it schedules a background job to fetch usage figures and
 * redraws the widget from the broadcasts that job sends back. A refresh tap or a system update
 * leads to scheduleUpdateJob. onReceive then sends each result action either to showMessage, for
 * status text over placeholders, or to showWidget, which reads the usage values from the intent
 * extras. Both paths build a new RemoteViews from the same layout and push it with
 * updateAppWidget, so each redraw must set every view state it depends on. The build helpers turn
 * the string extras into styled SpannableStrings and use the literal "---" to mark a missing
 * value.
 */
package de.elnonix.android.base.widgets

import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import app.core.PendingIntentFlags
import app.core.isValidValue
import app.core.withImmutableFlag
import app.res.ColorIds
import app.res.DrawableIds
import de.elnonix.android.kundenservice.R.layout as LayoutIds
import app.res.StringIds
import app.res.ViewIds

/**
 * Stateless between broadcasts: everything a redraw needs arrives in the intent, and no field
 * carries data from one call to the next.
 */
class DataUsageWidgetProvider : AppWidgetProvider() {

    /**
     * Handles only broadcasts that carry a single EXTRA_APPWIDGET_ID; the result actions and the
     * refresh tap must both supply it.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Runs first so AppWidgetProvider's own dispatch still happens; a system update carrying
        // EXTRA_APPWIDGET_IDS reaches onUpdate this way even though the check below then returns
        // early.
        super.onReceive(context, intent)

        val action = intent.action
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // A broadcast with no action, or without one valid widget id, ends here, because every
        // branch below needs the id to address a widget.
        if (action == null || appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return
        }

        when (action) {
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                // Update broadcast, which is called, when the user clicks the refresh button.
                // Start a job, which fetches the latest widget data asynchronously.
                // Then the response is delivered to this class as a fetch data intent.
                scheduleUpdateJob(context)
            }
            // The only status that passes showButton = true, so only here does tapping the
            // container or info text open the app.
            ACTION_FETCH_DATA_NOT_LOGGED_IN -> {
                val message = context.resources.getString(StringIds.notLoggedInText)
                showMessage(context, appWidgetId, message, true)
            }
            ACTION_FETCH_DATA_INACTIVE -> {
                val message = context.resources.getString(StringIds.inactiveText)
                showMessage(context, appWidgetId, message)
            }
            ACTION_FETCH_DATA_LOADING -> {
                val message = context.resources.getString(StringIds.loadingText)
                showMessage(context, appWidgetId, message)
            }
            ACTION_FETCH_DATA_ERROR -> {
                val message = context.resources.getString(StringIds.errorText)
                showMessage(context, appWidgetId, message)
            }
            ACTION_FETCH_DATA_RESPONSE -> {
                showWidget(context, appWidgetId, intent)
            }
        }
    }

    /**
     * Schedules one job for all ids instead of one per widget; the results come back through
     * onReceive with their own widget id.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        scheduleUpdateJob(context)
    }

    /**
     * Schedules a job via JobScheduler, which fetches the latest widget data.
     */
    private fun scheduleUpdateJob(context: Context) {
        // The job runs DataUsageWidgetService; the result broadcasts it sends are handled in
        // onReceive.
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val componentName = ComponentName(context, DataUsageWidgetService::class.java)
        // The fixed UPDATE_WIDGET_JOB_ID means a second schedule call replaces a pending job with
        // the same id, so repeated refresh taps do not pile up jobs.
        val jobInfo = JobInfo.Builder(UPDATE_WIDGET_JOB_ID, componentName)
            .setOverrideDeadline(0) // call as soon as possible
            .setBackoffCriteria(0, JobInfo.BACKOFF_POLICY_LINEAR)
            .build()
        jobScheduler.schedule(jobInfo)
    }

    /**
     * Sets the click listener for the refresh button located at the top of the widget.
     * When the button is pressed a new [AppWidgetManager.ACTION_APPWIDGET_UPDATE] gets fired.
     */
    private fun setRefreshClickIntent(context: Context, remoteViews: RemoteViews, appWidgetId: Int) {
        // Targets this provider explicitly, so the tap comes back to onReceive with the
        // ACTION_APPWIDGET_UPDATE action and a single widget id.
        val updateIntent = Intent(context, DataUsageWidgetProvider::class.java)
            .apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }

        // The widget id is the request code because PendingIntents that differ only in extras
        // would otherwise match; FLAG_UPDATE_CURRENT then refreshes the extras of the existing
        // one.
        val updatePendingIntent =
            PendingIntent.getBroadcast(
                context,
                appWidgetId,
                updateIntent,
                PendingIntentFlags.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        remoteViews.setOnClickPendingIntent(ViewIds.refreshButton, updatePendingIntent)
    }

    /**
     * Sets the click listener for the logo, which belongs to the launch intent of the current (host) app.
     */
    private fun setLaunchClickIntent(context: Context, remoteViews: RemoteViews) {
        // Resolves the app's own launcher activity at runtime, so no activity class is named here;
        // request code 0 is shared by all widgets because the intent has no widget-specific
        // extras.
        val targetIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        targetIntent?.addCategory(Intent.CATEGORY_LAUNCHER)
        val targetPendingIntent =
            PendingIntent.getActivity(context, 0, targetIntent, PendingIntentFlags.withImmutableFlag(0))
        remoteViews.setOnClickPendingIntent(ViewIds.logoImage, targetPendingIntent)
    }

    /**
     * Functions show a headline (e.g. "not logged in") over the widget placeholder data.
     *
     * @param message human readable message e.g. "not logged in"
     * @param showButton To be set to true, if the object exists but needs user interaction first.
     */
    private fun showMessage(context: Context, appWidgetId: Int, message: String, showButton: Boolean = false) {
        // Starts from a fresh RemoteViews, so nothing left by an earlier showWidget survives
        // unless it is set again below.
        val updateViews = RemoteViews(context.packageName, LayoutIds.widget)

        // Logo, refresh icon and both click intents must be set on every full update, or a message
        // screen would lose its refresh button behaviour.
        applyCommonViews(context, updateViews, appWidgetId)

        // Resets the value fields to the plain text colour, because bindUsageData paints
        // usedDataText in the accent colour.
        val textColor = ContextCompat.getColor(context, ColorIds.text)
        with(updateViews) {
            setTextColor(ViewIds.voiceCountText, textColor)
            setTextColor(ViewIds.voiceVolumeText, textColor)
            setTextColor(ViewIds.smsText, textColor)
            setTextColor(ViewIds.usedDataText, textColor)

            // Set emptyData on all fields
            setTextViewText(ViewIds.voiceCountText, EMPTY_DATA)
            setTextViewText(ViewIds.voiceVolumeText, EMPTY_DATA)
            setTextViewText(ViewIds.smsText, EMPTY_DATA)
            setTextViewText(ViewIds.usedDataText, EMPTY_DATA)

            // The message goes in infoText, where showWidget puts the allotted-data line.
            setTextViewText(ViewIds.infoText, message)
            // Swaps the real progress bar for its placeholder; updateProgressBar does the reverse
            // when data arrives.
            setViewVisibility(ViewIds.progressBar, View.GONE)
            setViewVisibility(ViewIds.progressPlaceholder, View.VISIBLE)
        }

        // With showButton false the intent is null, so a click handler left from an earlier
        // not-logged-in state is cleared.
        val clickPendingIntent = if (showButton) {
            // Open app
            val targetIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            targetIntent?.addCategory(Intent.CATEGORY_LAUNCHER)
            PendingIntent.getActivity(context, 0, targetIntent, PendingIntentFlags.withImmutableFlag(0))
        } else {
            // Remove click intent
            null
        }

        // The same intent is set on both the container and the info text, so a tap on either does
        // the same thing.
        updateViews.setOnClickPendingIntent(ViewIds.widgetContainer, clickPendingIntent)
        updateViews.setOnClickPendingIntent(ViewIds.infoText, clickPendingIntent)

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, updateViews)
    }

    /**
     * Shared by showMessage and showWidget so both states keep the same header controls.
     */
    private fun applyCommonViews(context: Context, updateViews: RemoteViews, appWidgetId: Int) {
        updateViews.setImageViewResource(ViewIds.logoImage, DrawableIds.widgetLogo)
        updateViews.setImageViewResource(ViewIds.refreshButton, DrawableIds.refreshIcon)
        setRefreshClickIntent(context, updateViews, appWidgetId)
        setLaunchClickIntent(context, updateViews)
    }

    /**
     * Order matters only in that all setters run on the same RemoteViews before the single
     * updateAppWidget call.
     */
    private fun showWidget(context: Context, appWidgetId: Int, intent: Intent) {
        val updateViews = RemoteViews(context.packageName, LayoutIds.widget)
        applyCommonViews(context, updateViews, appWidgetId)
        bindUsageData(context, updateViews, intent)
        updateProgressBar(updateViews, intent)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, updateViews)
    }

    /**
     * Fills the text fields from the response extras and chooses between the combined SMS/voice
     * layout and the separate voice and SMS fields.
     */
    private fun bindUsageData(context: Context, updateViews: RemoteViews, intent: Intent) {
        with(updateViews) {
            setTextColor(ViewIds.usedDataText, ContextCompat.getColor(context, ColorIds.accent))
            setTextViewText(ViewIds.usedDataText, getUsedData(intent))
            setTextViewText(ViewIds.infoText, buildAllottedText(context, intent))

            // Changes the layout of the data usage widget based on the data availability.
            // Before we use those information, we check beforehand if the user has combined SMS Voice
            // mobile contract, which always returns only one combined quota value for SMS and voice.
            // Normally we show two text views for SMS and voice.
            // But if the combined SMS Voice mobile contract is present, we display the text of the quota value
            // on the widget in only one text view.
            buildCombinedSmsVoiceText(context, intent)?.let {
                setViewVisibility(ViewIds.voiceCountText, View.GONE)
                setViewVisibility(ViewIds.voiceVolumeText, View.GONE)
                setViewVisibility(ViewIds.smsText, View.GONE)

                // In the combined layout, voiceText is shown only when isValidValue accepts the
                // string built from EXTRA_VOICE.
                val voiceTextView = buildVoiceText(context, intent)
                if (voiceTextView.toString().isValidValue()) {
                    setViewVisibility(ViewIds.voiceText, View.VISIBLE)
                    setTextViewText(ViewIds.voiceText, voiceTextView)
                } else {
                    setViewVisibility(ViewIds.voiceText, View.GONE)
                }

                setViewVisibility(ViewIds.combinedSmsVoiceText, View.VISIBLE)
                setTextViewText(ViewIds.combinedSmsVoiceText, it)
            } ?: run {
                // Separate layout: the combined field and voiceText are hidden, and each of the
                // three fields below is shown or hidden on its own by isValidValue.
                setViewVisibility(ViewIds.combinedSmsVoiceText, View.GONE)
                setViewVisibility(ViewIds.voiceText, View.GONE)
                val voiceCountTextView = buildVoiceCountText(context, intent)
                if (voiceCountTextView.toString().isValidValue()) {
                    setViewVisibility(ViewIds.voiceCountText, View.VISIBLE)
                    setTextViewText(ViewIds.voiceCountText, voiceCountTextView)
                } else {
                    setViewVisibility(ViewIds.voiceCountText, View.GONE)
                }

                val voiceVolumeText = buildVoiceVolumeText(context, intent)
                if (voiceVolumeText.toString().isValidValue()) {
                    setViewVisibility(ViewIds.voiceVolumeText, View.VISIBLE)
                    setTextViewText(ViewIds.voiceVolumeText, voiceVolumeText)
                } else {
                    setViewVisibility(ViewIds.voiceVolumeText, View.GONE)
                }

                // buildSmsText runs twice, once for the check and once for the text; both calls
                // read the same intent, so they build the same string.
                if (buildSmsText(context, intent).toString().isValidValue()) {
                    setViewVisibility(ViewIds.smsText, View.VISIBLE)
                    setTextViewText(ViewIds.smsText, buildSmsText(context, intent))
                } else {
                    setViewVisibility(ViewIds.smsText, View.GONE)
                }
            }
        }
    }

    /**
     * Called only for data responses, so the bar is always shown here even when no percentage
     * arrives.
     */
    private fun updateProgressBar(updateViews: RemoteViews, intent: Intent) {
        updateViews.setViewVisibility(ViewIds.progressBar, View.VISIBLE)
        updateViews.setViewVisibility(ViewIds.progressPlaceholder, View.GONE)
        // -1 marks a missing extra; with 0 or less no setProgress call is sent, so the bar keeps
        // the value set in the layout.
        val progress = intent.getIntExtra(EXTRA_PROGRESS_BAR_PERCENT, -1)
        if (progress > 0) {
            updateViews.setInt(ViewIds.progressBar, "setProgress", progress)
        }
    }

    /**
     * Returns an empty string when the extra is absent or null, so usedDataText is cleared and not
     * filled with placeholder dashes.
     */
    private fun getUsedData(intent: Intent): String {
        return if (intent.hasExtra(EXTRA_USED_DATA)) {
            intent.getStringExtra(EXTRA_USED_DATA) ?: ""
        } else {
            ""
        }
    }

    /**
     * Builds "prefix value suffix" with the value in the accent colour, or the no-data text when
     * the extra is absent.
     */
    private fun buildAllottedText(context: Context, intent: Intent): SpannableString {
        val allottedStr: SpannableString
        if (intent.hasExtra(EXTRA_ALLOTTED_DATA)) {
            val allottedData = intent.getStringExtra(EXTRA_ALLOTTED_DATA)
            val allottedDataPart1 = context.getString(StringIds.allottedPrefix)
            val allottedDataPart2 = context.getString(StringIds.allottedSuffix)
            allottedStr = SpannableString("$allottedDataPart1 $allottedData $allottedDataPart2")
            // The span starts at prefix.length, on the space before the value, and runs one past
            // the value's length. Example: prefix length 2 and value "10 GB" give the span 2..8,
            // covering " 10 GB".
            allottedStr.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.accent)),
                allottedDataPart1.length,
                allottedDataPart1.length + (allottedData?.length ?: 0) + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            allottedStr = SpannableString(context.resources.getString(StringIds.noDataText))
        }

        return allottedStr
    }

    /**
     * Used only by the combined layout; it puts the title and the value on separate lines.
     */
    private fun buildVoiceText(context: Context, intent: Intent): SpannableString {
        val voiceInfo = if (intent.hasExtra(EXTRA_VOICE)) {
            intent.getStringExtra(EXTRA_VOICE) ?: "---"
        } else {
            "---"
        }

        return if (voiceInfo != "---") {
            val voiceText = context.getString(StringIds.voiceTitle)

            // The value starts after the newline, at title.length + 1. Example: title length 5,
            // value "120" gives colour and bold over 6..9.
            val fullVoiceText = SpannableString("$voiceText\n$voiceInfo")
            // color the number
            fullVoiceText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.accent)),
                voiceText.length + 1,
                voiceText.length + voiceInfo.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // make it bold
            fullVoiceText.setSpan(
                StyleSpan(Typeface.BOLD),
                voiceText.length + 1,
                voiceText.length + voiceInfo.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            fullVoiceText
        } else {
            SpannableString("---")
        }
    }

    /**
     * Colours the part of valueInfo before any "/" so that in used/total only the used amount
     * stands out.
     */
    private fun buildValueText(valueText: String, valueInfo: String, context: Context): SpannableString {
        // The text always has a space between label and value, even when the label is empty.
        val fullText = SpannableString("$valueText $valueInfo")

        // Without a "/" the whole value is coloured. Example: label length 3 and "50/100" give
        // index 2 and span 3..6, covering " 50"; "75" gives span 3..6, covering " 75".
        val indexOfFraction = if (valueInfo.contains("/")) valueInfo.indexOf("/") else valueInfo.length

        // color the number
        fullText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.accent)),
            valueText.length,
            valueText.length + indexOfFraction + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return fullText
    }

    /**
     * Returns "---" when EXTRA_VOICE is missing or null, which is the string the visibility check
     * in bindUsageData receives.
     */
    private fun buildVoiceCountText(context: Context, intent: Intent): SpannableString {
        val voiceInfo = if (intent.hasExtra(EXTRA_VOICE)) {
            intent.getStringExtra(EXTRA_VOICE) ?: "---"
        } else {
            "---"
        }

        return if (voiceInfo != "---") {
            // The label depends only on how many characters the value string has: "50/100" (6)
            // takes voiceMinutes, "12" (2) takes voiceTitle, and an empty value takes no label.
            val voiceText = when {
                voiceInfo.isEmpty() -> ""
                voiceInfo.length >= 3 -> context.getString(StringIds.voiceMinutes)
                else -> context.getString(StringIds.voiceTitle)
            }

            buildValueText(voiceText, voiceInfo, context)
        } else {
            SpannableString("---")
        }
    }

    /**
     * Same shape as buildVoiceCountText but for EXTRA_VOICE_VOLUME, with its own pair of labels
     * chosen by the same length rule.
     */
    private fun buildVoiceVolumeText(context: Context, intent: Intent): SpannableString {
        val voiceVolumeInfo = if (intent.hasExtra(EXTRA_VOICE_VOLUME)) {
            intent.getStringExtra(EXTRA_VOICE_VOLUME) ?: "---"
        } else {
            "---"
        }

        return if (voiceVolumeInfo != "---") {
            val voiceVolumeText = when {
                voiceVolumeInfo.isEmpty() -> ""
                voiceVolumeInfo.length >= 3 -> context.getString(StringIds.voiceVolumeMany)
                else -> context.getString(StringIds.voiceVolumeFew)
            }

            buildValueText(voiceVolumeText, voiceVolumeInfo, context)
        } else {
            SpannableString("---")
        }
    }

    /**
     * Builds the SMS line with the same spacing and colouring rules as buildValueText, written out
     * inline.
     */
    private fun buildSmsText(context: Context, intent: Intent): SpannableString {
        val numOfSms = if (intent.hasExtra(EXTRA_SMS)) {
            intent.getStringExtra(EXTRA_SMS) ?: "---"
        } else {
            "---"
        }

        return if (numOfSms != "---") {
            val titleStr = context.getString(StringIds.smsTitle)

            // The span starts at titleStr.length, on the separating space, so the coloured range
            // always includes that space.
            val smsInfo = SpannableString("$titleStr $numOfSms")

            // check if the number field is a fraction
            if (numOfSms.contains("/")) {
                // Only the characters before the first "/" are coloured. Example: title length 3
                // and "5/50" give index 1 and span 3..5, covering " 5".
                val index = numOfSms.indexOf("/")
                // color the number
                smsInfo.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.accent)),
                    titleStr.length,
                    titleStr.length + index + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // color the number
                smsInfo.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.accent)),
                    titleStr.length,
                    titleStr.length + numOfSms.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            smsInfo
        } else {
            SpannableString("---")
        }
    }

    /**
     * Returns a text for the combined SMS and voice mobile contracts
     * if all extras are present, null otherwise.
     */
    private fun buildCombinedSmsVoiceText(context: Context, intent: Intent): SpannableString? {
        // Informational data fields of the combined SMS and voice mobile contracts.
        // There is only one value representing the combined quota of both SMS and voice.
        val combinedSmsVoiceQuota = if (intent.hasExtra(EXTRA_COMBINED_SMS_VOICE_QUOTA)) {
            intent.getStringExtra(EXTRA_COMBINED_SMS_VOICE_QUOTA)
        } else {
            null
        }

        val combinedSmsVoiceConsumption = if (intent.hasExtra(EXTRA_COMBINED_SMS_VOICE_CONSUMPTION)) {
            intent.getStringExtra(EXTRA_COMBINED_SMS_VOICE_CONSUMPTION)
        } else {
            null
        }

        // Both extras must be present and non-null; if either is missing, bindUsageData falls back
        // to the separate voice and SMS fields.
        if (combinedSmsVoiceConsumption == null || combinedSmsVoiceQuota == null) {
            return null
        }

        val titleStr = context.getString(StringIds.combinedSmsVoice)
        // The layout is title, newline, consumption, " / ", quota; the span offsets below depend
        // on that exact separator.
        val textWithData = "$titleStr\n$combinedSmsVoiceConsumption / $combinedSmsVoiceQuota"
        // With title length T and consumption length C, the consumption covers T+1..T+C+1 and the
        // quota starts at T+C+4. Example: T=8, "20", "100" give 9..11 and 13..17; the second span
        // starts at the space before the quota.
        val fullText = SpannableString(textWithData)
        // color the first number
        fullText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.accent)),
            titleStr.length + 1,
            titleStr.length + combinedSmsVoiceConsumption.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // color the second number
        fullText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.accent)),
            titleStr.length + combinedSmsVoiceConsumption.length + 3,
            titleStr.length + combinedSmsVoiceConsumption.length + 4 + combinedSmsVoiceQuota.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // make the first number bold
        fullText.setSpan(
            StyleSpan(Typeface.BOLD),
            titleStr.length + 1,
            titleStr.length + combinedSmsVoiceConsumption.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // make the second number bold
        fullText.setSpan(
            StyleSpan(Typeface.BOLD),
            titleStr.length + combinedSmsVoiceConsumption.length + 3,
            titleStr.length + combinedSmsVoiceConsumption.length + 4 + combinedSmsVoiceQuota.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return fullText
    }

    /**
     * These keys and actions form the contract with the job that sends results; the names must
     * match exactly for onReceive to recognise them.
     */
    companion object {
        @Suppress("SpellCheckingInspection")
        private const val EXTRA_VOICE = "de.elnonix.android.base.widgets.EXTRA_VOICE"

        @Suppress("SpellCheckingInspection")
        private const val EXTRA_VOICE_VOLUME = "de.elnonix.android.base.widgets.EXTRA_VOICE_VOLUME"

        @Suppress("SpellCheckingInspection")
        private const val EXTRA_SMS = "de.elnonix.android.base.widgets.EXTRA_SMS"
        /**
         * Read by buildAllottedText; when it is absent the info text shows the no-data string.
         */
        private const val EXTRA_ALLOTTED_DATA = "de.elnonix.android.base.widgets.EXTRA_ALLOTTED_DATA"
        private const val EXTRA_USED_DATA = "de.elnonix.android.base.widgets.EXTRA_USED_DATA"
        private const val EXTRA_PROGRESS_BAR_PERCENT = "de.elnonix.android.base.widgets.EXTRA_PROGRESS_BAR_PERCENT"

        // Informational fields for the combined SMS and Voice Mobile Contract.
        // There is only one quota value field that represents the combined quota of both SMS and voice.
        // As displayed for the data usage
        private const val EXTRA_COMBINED_SMS_VOICE_QUOTA = "de.elnonix.android.base.widgets.EXTRA_COMBINED_SMS_VOICE_QUOTA"

        private const val EXTRA_COMBINED_SMS_VOICE_CONSUMPTION = "de.elnonix.android.base.widgets.EXTRA_COMBINED_SMS_VOICE_CONSUMPTION"

        /**
         * Each action maps to one branch in onReceive; an unknown action with a valid widget id is
         * ignored without error.
         */
        private const val ACTION_FETCH_DATA_NOT_LOGGED_IN = "de.elnonix.android.base.widgets.NOT_LOGGED_IN"

        private const val ACTION_FETCH_DATA_INACTIVE = "de.elnonix.android.base.widgets.INACTIVE"

        private const val ACTION_FETCH_DATA_LOADING = "de.elnonix.android.base.widgets.LOADING"

        private const val ACTION_FETCH_DATA_ERROR = "de.elnonix.android.base.widgets.ERROR"

        private const val ACTION_FETCH_DATA_RESPONSE = "de.elnonix.android.base.widgets.DATA_FETCHED"

        /**
         * A single id shared by every widget instance, so at most one update job is pending at a
         * time.
         */
        private const val UPDATE_WIDGET_JOB_ID = 11

        /**
         * Same text as the "---" marker the build helpers return for missing values.
         */
        private const val EMPTY_DATA = "---"
    }
}
