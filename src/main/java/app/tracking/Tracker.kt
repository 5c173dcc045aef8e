/*
 * Declares the analytics calls that screens make: events by AnalyticsEvent or by plain name with
 * free-text parameters, plus user properties and the consent switch.
 */
package app.tracking

/**
 * Reports screens, events and user properties to analytics. The parameters are free texts (a
 * label, a title, a link) sent along with the event.
 */
interface Tracker {
    fun trackScreen(screenName: String, screenClass: String)

    fun track(event: AnalyticsEvent, vararg params: String)

    fun track(event: String, vararg params: String)

    fun trackEvent(event: AnalyticsEvent, vararg params: String)

    fun trackEvent(event: String, vararg params: String)

    /**
     * A null value is allowed; TrackerImpl stores it as it is.
     */
    fun setUserProperty(name: String, value: String?)

    /** Turns reporting on or off, as the user chose on the consent screen (ConsentTrackerFactory). */
    fun setEnabled(enabled: Boolean)
}
