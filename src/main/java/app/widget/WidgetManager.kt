package app.widget

/**
 * Keeps the home-screen data-usage widget in step with the session.
 */
interface WidgetManager {
    /** Empties the widget (after a logout or a change of product) and lets it load anew. */
    fun clear()
}
