package de.elnonix.consent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import de.elnonix.consent.domain.ApiRepository
import de.elnonix.consent.domain.ConsentConfiguration
import de.elnonix.consent.domain.ConsentInteractor
import de.elnonix.consent.domain.ConsentItem
import de.elnonix.consent.domain.ConsentItemSetting
import de.elnonix.consent.domain.LocalRepository
import de.elnonix.consent.domain.StringsProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ConsentTracker {
    /**
     * These fields are written only by Builder.apply() and hold their defaults until it runs.
     */
    internal var items: List<ConsentItem> = listOf()
    internal var callbacks: Map<ConsentItem.Id, Callback> = mapOf()
    internal var delayConfig: NotifyDelayConfig = NotifyDelayConfig()
    internal var privacyPolicyUrl: String = ""
    internal var appIdentifier: String = ""
    internal var appVersion: String = ""
    internal var enableTCF: Boolean = false
    internal var useInformalLanguage: Boolean = false

    /**
     * Starts configuring the Consent Tracker.
     *
     * @param context App context
     * @param useInformalLanguage Either use informal language, i.e. "du", or formal language,
     * i.e. "Sie" in German
     * @return Builder object used to configure the Consent Tracker
     */
    @JvmStatic
    fun configure(
        context: Context,
        useInformalLanguage: Boolean = this.useInformalLanguage
    ): Builder {
        return Builder(
            context,
            useInformalLanguage
        )
    }

    /**
     * Refreshes the vendor list, then displays the Consent Screen if needed,
     * otherwise sends the current Consent.
     *
     * @param context App context
     *
     */
    fun checkAndDisplay(context: Context) {
        // A fresh main-thread scope is created for each call and never cancelled, so the work
        // outlives the caller; use checkAndDisplayAsync to tie it to a lifecycle.
        MainScope().launch {
            checkAndDisplayAsync(context)
        }
    }

    /**
     * Coroutine version of [checkAndDisplay].
     *
     * Refreshes the vendor list, then displays the Consent Screen if needed,
     * otherwise sends the current Consent.
     *
     * @param context App context
     *
     */
    suspend fun checkAndDisplayAsync(context: Context) {
        val consentInteractor = getInteractor(context)
        // The vendor list is refreshed first so that the display decision below is based on
        // current data.
        consentInteractor.refreshVendorList()
        if (consentInteractor.shouldDisplayConsentNotification) {
            context.startActivity(consentIntent(context))
        } else {
            consentInteractor.sendCurrentConsent()
        }
    }

    /**
     * Displays Consent Screen to the user.
     *
     * @param context App context
     *
     */
    fun showConsentScreen(context: Context) {
        context.startActivity(consentIntent(context))
    }

    /** Outside an activity, such as from the app context, the screen needs a task of its own. */
    private fun consentIntent(context: Context) = Intent(context, ConsentActivity::class.java)
        .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

    /**
     * Reads through a new interactor each time, so the result reflects what is currently stored
     * locally.
     */
    fun getConsentConfiguration(context: Context): ConsentConfiguration {
        return getInteractor(context).consentConfiguration
    }

    /**
     * A new interactor and new repositories are built on every call, reading the current
     * appIdentifier, appVersion and useInformalLanguage, so calls made before apply() use the
     * empty defaults.
     */
    internal fun getInteractor(context: Context): ConsentInteractor {
        val localRepository = LocalRepository(context)
        val apiRepository = ApiRepository(appIdentifier, appVersion, localRepository)
        val stringsProvider = StringsProvider(context, useInformalLanguage)
        return ConsentInteractor(this, apiRepository, localRepository, stringsProvider)
    }

    internal fun performCallbacks(context: Context) =
        performCallbacks(getConsentConfiguration(context).settings)

    /**
     * Settings whose id has no registered callback are skipped silently.
     */
    internal fun performCallback(state: ConsentItemSetting) =
        callbacks[state.id]?.invoke(state.enabled)

    internal fun performCallbacks(settings: List<ConsentItemSetting>) =
        settings.forEach(this::performCallback)

    fun removeConsent(context: Context) = getInteractor(context).removeConsent()
    fun removeTCF(context: Context) = getInteractor(context).removeTCF()


    /**
     * Builder used to configure the Consent Tracker.
     *
     * @param context App context
     * @param useInformalLanguage Either use informal language, i.e. "du", or formal language,
     * i.e. "Sie" in German
     */
    class Builder(
        val context: Context,
        private val useInformalLanguage: Boolean
    ) {
        private var items = arrayListOf<ConsentItem>()
        private var callbacks = mutableMapOf<ConsentItem.Id, Callback>()
        private var privacyPolicyUrl: String? = null
        private var notifyDelayConfig = NotifyDelayConfig()
        // Names and descriptions for built-in trackers are resolved once, when the builder is
        // created, using the language choice given to configure().
        private val stringsProvider: StringsProvider = StringsProvider(context, useInformalLanguage)
        // TCF is on by default in the builder, while the shared object starts with it off until
        // apply() copies this value.
        private var enableTCF = true


        /**
         * Adds Trusted Dialog Tracker to Consent Screen
         *
         * @param callback Used to enable Tracker based on the user's choice
         * @return Builder object used to configure the Consent Tracker
         */
        fun addTrustedDialogTracker(callback: TrackerCallback): Builder {
            val item = ConsentItem(
                ConsentItem.Id.trustedDialog,
                stringsProvider.getString(R.string.consent_trusted_dialog_name),
                stringsProvider.getString(R.string.consent_trusted_dialog_description)
            )
            items.add(item)
            // Registering the same id twice adds a second item to the list but replaces the
            // earlier callback, so only the last callback for an id is invoked.
            callbacks[item.id] = {status: Boolean -> callback.enableTracker(status)}
            return this
        }

        /**
         * Adds Taboola Tracker to Consent Screen
         *
         * @param callback Used to enable Tracker based on the user's choice
         * @return Builder object used to configure the Consent Tracker
         */
        fun addTaboolaTracker(callback: TrackerCallback): Builder {
            val item = ConsentItem(
                ConsentItem.Id.taboola,
                stringsProvider.getString(R.string.consent_taboola_name),
                stringsProvider.getString(R.string.consent_taboola_description)
            )
            items.add(item)
            callbacks[item.id] = {status: Boolean -> callback.enableTracker(status)}
            return this
        }

        /**
         * Adds Firebase Tracker to Consent Screen
         *
         * @param callback Used to enable Tracker based on the user's choice
         * @return Builder object used to configure the Consent Tracker
         */
        fun addFirebaseTracker(callback: TrackerCallback): Builder {
            val item = ConsentItem(
                ConsentItem.Id.firebase,
                stringsProvider.getString(R.string.consent_firebase_name),
                stringsProvider.getString(R.string.consent_firebase_description)
            )
            items.add(item)
            callbacks[item.id] = {status: Boolean -> callback.enableTracker(status)}
            return this
        }

        /**
         * Adds Adjust Tracker to Consent Screen
         *
         * @param callback Used to enable Tracker based on the user's choice
         * @return Builder object used to configure the Consent Tracker
         */
        fun addAdjustTracker(callback: TrackerCallback): Builder {
            val item = ConsentItem(
                ConsentItem.Id.adjust,
                stringsProvider.getString(R.string.consent_adjust_name),
                stringsProvider.getString(R.string.consent_adjust_description)
            )
            items.add(item)
            callbacks[item.id] = {status: Boolean -> callback.enableTracker(status)}
            return this
        }

        /**
         * Adds IVW Survey Tracker to Consent Screen
         *
         * @param callback Used to enable Tracker based on the user's choice
         * @return Builder object used to configure the Consent Tracker
         */
        fun addIVWSurveyTracker(callback: TrackerCallback): Builder {
            val item = ConsentItem(
                ConsentItem.Id.survey,
                stringsProvider.getString(R.string.consent_survey_name),
                stringsProvider.getString(R.string.consent_survey_description)
            )
            items.add(item)
            callbacks[item.id] = {status: Boolean -> callback.enableTracker(status)}
            return this
        }

        /**
         * Adds SZM Tracker to Consent Screen
         *
         * @param callback Used to enable Tracker based on the user's choice
         * @return Builder object used to configure the Consent Tracker
         */
        fun addSZMTracker(callback: TrackerCallback): Builder {
            val item = ConsentItem(
                ConsentItem.Id.szm,
                stringsProvider.getString(R.string.consent_szm_name),
                stringsProvider.getString(R.string.consent_szm_description)
            )
            items.add(item)
            callbacks[item.id] = {status: Boolean -> callback.enableTracker(status)}
            return this
        }

        /**
         * Adds Google Ad Manager Tracker to Consent Screen
         *
         * @param callback Used to enable Tracker based on the user's choice
         * @return Builder object used to configure the Consent Tracker
         */
        fun addGoogleAdManager(callback: TrackerCallback): Builder {
            val item = ConsentItem(
                ConsentItem.Id.googleAdManager,
                stringsProvider.getString(R.string.consent_google_ad_manager_name),
                stringsProvider.getString(R.string.consent_google_ad_manager_description)
            )
            items.add(item)
            callbacks[item.id] = {status: Boolean -> callback.enableTracker(status)}
            return this
        }

        /**
         * Adds custom Tracker to Consent Screen
         *
         * @param item configured custom tracker
         * @param callback Used to enable Tracker based on the user's choice
         * @return Builder object used to configure the Consent Tracker
         */
        fun addCustom(item: ConsentItem, callback: TrackerCallback): Builder {
            // The item's id keys the callback map, so a custom item that reuses a built-in id
            // overrides that tracker's callback.
            items.add(item)
            callbacks[item.id] = {status: Boolean -> callback.enableTracker(status)}
            return this
        }

        /**
         * Applies config and builds a Consent Tracker
         *
         * @return Configured Consent Tracker
         */
        fun apply(): ConsentTracker {
            // The builder's URL stays null until setPrivacyPolicy is called, so apply() fails fast
            // here before any shared state is touched; an empty string passes this check.
            privacyPolicyUrl = privacyPolicyUrl ?: throw IllegalStateException("Missing data privacy policy link")

            val packageManager: PackageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // The version name is capped at 20 characters before it is handed to ApiRepository;
            // for example "3.14.159-beta-build-12345" is sent as "3.14.159-beta-build-".
            val appVersion = packageInfo.versionName.orEmpty().take(20)
            val appIdentifier = context.packageName
            // Every field of the shared object is replaced in one step, so a second apply() fully
            // overrides an earlier configuration, including dropping trackers that were not added
            // again.
            ConsentTracker.also {
                it.items = items
                it.callbacks = callbacks
                it.delayConfig = notifyDelayConfig
                // The non-null assertion cannot fail, because the line at the top of apply()
                // either assigned a non-null value or threw.
                it.privacyPolicyUrl = privacyPolicyUrl!!
                it.appVersion = appVersion
                it.appIdentifier = appIdentifier
                it.enableTCF = enableTCF
                it.useInformalLanguage = useInformalLanguage
            }.also {
                // Callbacks run right after the fields above are assigned, so each registered
                // tracker gets its saved setting from the stored configuration as soon as apply()
                // returns; trackers whose id has no stored setting get no call.
                it.performCallbacks(context)
            }

            return ConsentTracker
        }

        /**
         * Enables TCF-compatible functionality.
         * True by default
         *
         * @param enableTCF true if yes, otherwise false
         * @return Builder object used to configure the Consent Tracker
         */
        fun setEnableTCF(enableTCF: Boolean): Builder {
            this.enableTCF = enableTCF
            return this
        }

        /**
         * Sets custom Delay Config.
         *
         * @param notifyDelay Delay Config
         * @return Builder object used to configure the Consent Tracker
         */
        fun changeNotifyDelayConfig(notifyDelay: NotifyDelayConfig): Builder {
            this.notifyDelayConfig = notifyDelay
            return this
        }

        /**
         * Sets Data Privacy Policy link
         *
         * @param privacyPolicyUrl Link to app's Data Privacy Policy
         * @return Builder object used to configure the Consent Tracker
         */
        fun setPrivacyPolicy(privacyPolicyUrl: String): Builder {
            this.privacyPolicyUrl = privacyPolicyUrl
            return this
        }
    }
}

/**
 *  Callback used to run Analytics or Tracker enabling.
 */
typealias Callback = (Boolean) -> Unit
