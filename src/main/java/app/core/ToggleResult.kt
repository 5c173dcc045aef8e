package app.core

/**
 * The outcome of switching push messages on in the settings: [permissionRequired] is true when
 * the app must first ask for the notification permission instead of subscribing.
 */
data class ToggleResult(val permissionRequired: Boolean)
