/*
 * Every tracked event, whether an enum constant or a singleton object, exposes one eventName
 * string through this interface, so Tracker can accept any of them. Enums override the property
 * through their constructor parameter, objects through a plain property.
 */
package app.tracking

/**
 * An analytics event (or category) that the app reports through [Tracker]; [eventName] is the name
 * sent to the analytics backend.
 */
interface AnalyticsEvent {
    val eventName: String
}

/** Categories of plain tracked actions. */
enum class TrackingCategory(override val eventName: String) : AnalyticsEvent {
    /**
     * The string, not the constant's name, is what gets reported: renaming a constant leaves the
     * reports unchanged, but editing the string changes them.
     */
    ACCOUNT("account")
}

/** Login results. */
enum class LoginEvent(override val eventName: String) : AnalyticsEvent {
    SUCCESS("login_success")
}

/** Steps of the registration help. */
enum class RegistrationEvent(override val eventName: String) : AnalyticsEvent {
    START("registration_start")
}

/** Actions started from the account tab. */
enum class Tracking(override val eventName: String) : AnalyticsEvent {
    TRACKING_INSTANCE("account_action")
}

/** Where the user opened the help from. */
enum class HelpSource(override val eventName: String) : AnalyticsEvent {
    HELP("help")
}

/** A document was shared (ShareChosenComponentReceiver). */
object ShareDocument : AnalyticsEvent {
    override val eventName = "share_document"
}

/** A web page was opened in the app (WebViewActivity). */
object WebViewEvent : AnalyticsEvent {
    override val eventName = "web_view"
}

/** The dashboard was refreshed. */
object RefreshEvent : AnalyticsEvent {
    override val eventName = "refresh"
}

/** The consumption info was opened on the dashboard. */
object ConsumptionInfoEvent : AnalyticsEvent {
    override val eventName = "consumption_info"
}

/** The cost details were opened on the dashboard. */
object CostDetailsEvent : AnalyticsEvent {
    override val eventName = "cost_details"
}
