package app.core

/**
 * A file written for the user to open or share: its absolute [path] (the web pages screen hands
 * it to the share chooser).
 */
data class OpenFile(val path: String)
