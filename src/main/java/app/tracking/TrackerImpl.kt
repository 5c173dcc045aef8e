/*
 * Gates every report on a consent flag and writes it as one debug log line. User properties are
 * never reported on their own: they build up in a map and travel with each later event.
 */
package app.tracking

import android.util.Log
import app.core.DevicePrefs

/**
 * The app's [Tracker]. No analytics SDK is part of this build, so events, screens and user
 * properties go to Logcat (tag "Tracker"), each event with the user properties set so far and the
 * index of the product the dashboard shows; nothing is reported until the user consents.
 */
class TrackerImpl(private val devicePrefs: DevicePrefs) : Tracker {

    /**
     * linkedMapOf keeps the order in which names were first set, so the logged map is stable.
     * Setting a name again replaces its value but keeps its place, and null values stay in the
     * map.
     */
    private val userProperties = linkedMapOf<String, String?>()

    /**
     * Volatile makes a flag written by the consent callback visible to log calls made on other
     * threads.
     */
    @Volatile
    private var enabled = false

    override fun trackScreen(screenName: String, screenClass: String) =
        log("screen", screenName, screenClass)

    override fun track(event: AnalyticsEvent, vararg params: String) = log(event.eventName, *params)

    override fun track(event: String, vararg params: String) = log(event, *params)

    override fun trackEvent(event: AnalyticsEvent, vararg params: String) = log(event.eventName, *params)

    override fun trackEvent(event: String, vararg params: String) = log(event, *params)

    override fun setUserProperty(name: String, value: String?) {
        // Stored even while reporting is off, so properties set before consent still appear on the
        // events logged after it.
        userProperties[name] = value
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    private fun log(name: String, vararg params: String) {
        // params.toList() prints the arguments themselves rather than the array's identity.
        // selectedProduct is read fresh for each event, so every line shows the product selected
        // at that moment.
        if (enabled) Log.d("Tracker", "$name ${params.toList()} $userProperties product=${devicePrefs.selectedProduct}")
    }
}
